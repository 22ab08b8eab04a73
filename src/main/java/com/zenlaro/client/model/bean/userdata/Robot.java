package com.zenlaro.client.model.bean.userdata;

import java.util.List;

/**
 * Robot entry inside user data.
 */
public class Robot {

    public String rid;

    public String headImgUrl;

    public String nickname;

    /**
     * 状态。0 - 离线；1 - 在线。
     */
    public int status;

    /**
     * 0 - not all fans；1 - full of fans。
     */
    public int fullOfFriends;

    /**
     * 0 - 其余；1 - 拥有者。
     */
    public int owner;

    /**
     * 0 - 可分享；1 - 不可分享。
     */
    public int pay_status;

    /**
     * Permissions for this robot; may be null.
     */
    public List<Permission> permission;

}
