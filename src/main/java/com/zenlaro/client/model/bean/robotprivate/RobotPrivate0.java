/*
 * StatusResult carrying one RobotPrivate0Data payload for confirming group invitations.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 私聊回复群邀请确认。
 */
public class RobotPrivate0 extends StatusResult {

    public RobotPrivate0Data data;
}
