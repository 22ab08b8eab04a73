package com.zenlaro.client.feature.robotprivate;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate2Bean;

/**
 * Private auto-reply action for RobotPrivate2Presenter: 0 save item, 1 delete item, 2 refresh the
 * list, 3 sync to other robots.
 */
public class RobotPrivate2ActionEvent {
    public int action;
    public RobotPrivate2Bean item;

    /**
     * action takes the codes 0 to 3 of the class comment; item is the auto-reply rule concerned.
     */
    public RobotPrivate2ActionEvent(int action, RobotPrivate2Bean item) {
        this.action = action;
        this.item = item;
    }
}
