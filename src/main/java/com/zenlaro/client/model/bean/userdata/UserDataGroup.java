/*
 * Three Group lists: groups, managed groups and invited managed groups.
 */
package com.zenlaro.client.model.bean.userdata;

import java.util.List;

public class UserDataGroup {

    public List<Group> groups;
    public List<Group> manageGroups;
    public List<Group> inviteManageGroups;
}
