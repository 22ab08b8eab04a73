package com.zenlaro.client.feature.robotprivate;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Bean;

/**
 * Greeting reply action for ReplyPresenter: 0 save item, 1 refresh the list, 2 confirm a sync.
 */
public class ReplyActionEvent {
    public int action;
    public RobotPrivate1Bean item;

    /**
     * action takes the codes 0 to 2 of the class comment; item is the greeting reply concerned.
     */
    public ReplyActionEvent(int action, RobotPrivate1Bean item) {
        this.action = action;
        this.item = item;
    }
}
