/*
 * StatusResult gathering the user's profile, robots, purchases, permissions, groups and renewal
 * notice into one object.
 */
package com.zenlaro.client.model.bean.userdata;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

public class UserData extends StatusResult {

    public User user;

    public List<Robot> robot;

    public Buy buy;

    public List<PermAccount> permAccount;

    public List<PermInfo> permInfo;

    public ThreeDay threeDaysEntry;

    /**
     * Starts as an empty list, so it is non-null unless something assigns null.
     */
    public List<CouponInfo> coupon_info = new ArrayList<>();

    public int disableMenu;

    public UserDataGroup group;

    public RenewData renew_data;

    public int isNoticeDead;
}
