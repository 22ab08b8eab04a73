package com.zenlaro.client.feature.main;

import android.text.TextUtils;

import com.zenlaro.client.model.bean.userdata.Group;

/**
 * Questions on the loaded user data that the robot lists ask.
 */
public class UserDataHelper {

    /**
     * A group counts as paid while it is one of the user's senior-admin groups that has not expired.
     */
    public static boolean isGroupPaid(String gid) {
        for (Group group : UserDataManager.getActiveSeniorAdminGroups()) {
            if (TextUtils.equals(group.gid, gid)) return true;
        }
        return false;
    }
}
