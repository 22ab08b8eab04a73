/*
 * Holds a robot's rid and nickname and implements Serializable, so it can travel through Java
 * serialization, such as in an Android Intent extra or Bundle.
 */
package com.zenlaro.client.model.bean.msync;

import java.io.Serializable;

/**
 * A robot that multi-group sync can copy to.
 */
public class MultiSyncRobot implements Serializable {
    public String rid;
    public String nickname;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
