package com.zenlaro.client.model.bean.robots;

/**
 * 获取机器人是否离线
 */
public class Status {

    /**
     * Identifies which robot this status entry refers to.
     */
    public String rid;

    /**
     * 机器人昵称。
     */
    public String nickname;

    /**
     * 状态。0 - 正常；1 - 掉线。
     */
    public int status;

    /**
     * 离线码。102 - 需重新扫码。
     */
    public int failCode;
}
