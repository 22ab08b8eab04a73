package com.zenlaro.client.feature.main;

import android.text.TextUtils;

import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.Arrays;
import java.util.List;

/**
 * Questions on the loaded user data that the robot lists ask.
 */
public class UserDataHelper {

    /**
     * A group counts as paid while the user's data holds it, it is not one of the senior-admin
     * groups (permission 0, those with no plan) and it has not expired.
     */
    public static boolean isGroupPaid(String gid) {
        // getUserData() is read twice; a null result on either read gives false rather than a
        // group.
        UserDataGroup data = UserDataManager.getUserData() == null ? null : UserDataManager.getUserData().group;
        if (data == null) return false;
        // The lists are searched in this order: managed, invite-managed, then joined. The first
        // list holding the gid decides the answer.
        for (List<Group> groups : Arrays.asList(data.manageGroups, data.inviteManageGroups, data.groups)) {
            if (groups == null) continue;
            for (Group group : groups) {
                // Returns on the first match, so a later duplicate of the same gid is never looked
                // at.
                if (TextUtils.equals(group.gid, gid)) return UserDataManager.isNotSeniorAdminGroup(group) && !group.isExpired();
            }
        }
        return false;
    }
}
