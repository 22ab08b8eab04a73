package com.zenlaro.client.feature.robotprivate;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4Bean;

/**
 * Keyword-invite rule action for RobotPrivate4Presenter: 0 save bean, 1 delete bean, 2 refresh
 * the list.
 */
public class RobotPrivate4Event {
    public int type;
    public RobotPrivate4Bean bean;

    /**
     * type takes the codes 0 to 2 of the class comment; bean is the rule concerned.
     */
    public RobotPrivate4Event(int type, RobotPrivate4Bean bean) {
        this.type = type;
        this.bean = bean;
    }
}
