/*
 * Friend record whose equality depends only on fid.
 */
package com.zenlaro.client.model.bean.robotprivate;

import android.text.TextUtils;

/**
 * 好友。
 */
public class RobotPrivate2FriendData {

    public String fid;
    public String name;
    public String headImgUrl;
    public int status;  // -1 - 已删除；0 - 无效；1 - 有效。

    /**
     * Compares fid with TextUtils.equals, so two null fids count as equal. Name, image and status
     * are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof RobotPrivate2FriendData) {
            return TextUtils.equals(fid, ((RobotPrivate2FriendData) o).fid);
        }
        return false;
    }
}
