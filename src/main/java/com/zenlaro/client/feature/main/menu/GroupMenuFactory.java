/*
 * Builds the side menu model for a user's groups and decides, for every menu entry of every group,
 * whether it is usable or which locked state and tip it shows. buildGroupMenus and
 * buildFilteredGroupMenus walk the three group lists of a UserDataGroup, tag each group with a
 * level and call buildMenuItems. buildMenuItems reads the icon and title arrays and lets
 * applyMenuState set each entry's state from permission data in UserDataManager. createFragment
 * turns a chosen entry back into its screen by title resource, and getFeatureCode maps the same
 * titles to permission feature codes.
 */
package com.zenlaro.client.feature.main.menu;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintFragment;
import com.zenlaro.client.feature.main.content.groupfile.view.GroupFileFragment;
import com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicFragment;
import com.zenlaro.client.feature.main.content.kickout.KickOutFragment;
import com.zenlaro.client.feature.main.content.member.MemberFragment;
import com.zenlaro.client.feature.main.content.reply.auto.view.AutoReplyPagerFragment;
import com.zenlaro.client.feature.main.content.reply.checkin.view.CheckInTabFragment;
import com.zenlaro.client.feature.main.content.reply.timednotice.view.TimedNoticeReplyFragment;
import com.zenlaro.client.feature.main.content.smartchat.view.SmartChatFragment;
import com.zenlaro.client.feature.main.content.statistics.PayNoticePresenter;
import com.zenlaro.client.feature.main.menu.model.GroupMenuAction;
import com.zenlaro.client.feature.main.menu.model.GroupMenuItem;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermInfo;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupMenuFactory {

    /**
     * Returns every group of the user as one menu item, with senior-admin groups first and the
     * rest after. Each part keeps the list order manage, then invite-manage, then plain groups.
     * Example: a non-senior manage group A, a senior invite group B and a senior plain group C
     * come out as B, C, A. The level field is written onto the caller's Group objects, 0, 1 or 2
     * by source list, so calling this changes shared data.
     */
    public static List<GroupMenuItem> buildGroupMenus(UserDataGroup userGroup) {
        List<GroupMenuItem> menuItems = new ArrayList<>();
        List<GroupMenuItem> seniorReservedMenuItems = new ArrayList<>();
        List<GroupMenuItem> seniorMenuItems = new ArrayList<>();
        // 自管理 > 邀请管理 > 分组管理
        for (Group group : userGroup.manageGroups) {
            group.level = 0;
            boolean isSenior = !UserDataManager.isNotSeniorAdminGroup(group);
            GroupMenuItem menuItem = new GroupMenuItem();
            // The icon flag mirrors the senior test, so only senior-admin groups show it.
            menuItem.showIcon = isSenior;
            menuItem.group = group;
            menuItem.items = buildMenuItems(group);
            if (isSenior) {
                seniorReservedMenuItems.add(menuItem);
            } else {
                seniorMenuItems.add(menuItem);
            }
        }
        for (Group group : userGroup.inviteManageGroups) {
            group.level = 1;
            boolean isSenior = !UserDataManager.isNotSeniorAdminGroup(group);
            GroupMenuItem menuItem = new GroupMenuItem();
            menuItem.showIcon = isSenior;
            menuItem.group = group;
            menuItem.items = buildMenuItems(group);
            if (isSenior) {
                seniorReservedMenuItems.add(menuItem);
            } else {
                seniorMenuItems.add(menuItem);
            }
        }
        for (Group group : userGroup.groups) {
            group.level = 2;
            boolean isSenior = !UserDataManager.isNotSeniorAdminGroup(group);
            GroupMenuItem menuItem = new GroupMenuItem();
            menuItem.showIcon = isSenior;
            menuItem.group = group;
            menuItem.items = buildMenuItems(group);
            if (isSenior) {
                seniorReservedMenuItems.add(menuItem);
            } else {
                seniorMenuItems.add(menuItem);
            }
        }
        menuItems.addAll(seniorReservedMenuItems);
        menuItems.addAll(seniorMenuItems);
        return menuItems;
    }

    /**
     * Keeps the ordering and level tagging of buildGroupMenus, but drops groups whose name does
     * not contain filterText as a case-sensitive substring; a null or empty filterText keeps every
     * group. For example, filterText "ab" keeps "Lab team" and drops "AB team". Skipped groups
     * keep whatever level they had before.
     */
    public static List<GroupMenuItem> buildFilteredGroupMenus(UserDataGroup userGroup, String filterText) {
        List<GroupMenuItem> menuItems = new ArrayList<>();
        List<GroupMenuItem> seniorReservedMenuItems = new ArrayList<>();
        List<GroupMenuItem> seniorMenuItems = new ArrayList<>();
        // 自管理 > 邀请管理 > 分组管理
        for (Group group : userGroup.manageGroups) {
            if (!TextUtils.isEmpty(filterText)) {
                if (!group.name.contains(filterText)) {
                    continue;
                }
            }
            group.level = 0;
            boolean isSenior = !UserDataManager.isNotSeniorAdminGroup(group);
            GroupMenuItem menuItem = new GroupMenuItem();
            menuItem.showIcon = isSenior;
            menuItem.group = group;
            menuItem.items = buildMenuItems(group);
            if (isSenior) {
                seniorReservedMenuItems.add(menuItem);
            } else {
                seniorMenuItems.add(menuItem);
            }
        }
        for (Group group : userGroup.inviteManageGroups) {
            if (!TextUtils.isEmpty(filterText)) {
                if (!group.name.contains(filterText)) {
                    continue;
                }
            }
            group.level = 1;
            boolean isSenior = !UserDataManager.isNotSeniorAdminGroup(group);
            GroupMenuItem menuItem = new GroupMenuItem();
            menuItem.showIcon = isSenior;
            menuItem.group = group;
            menuItem.items = buildMenuItems(group);
            if (isSenior) {
                seniorReservedMenuItems.add(menuItem);
            } else {
                seniorMenuItems.add(menuItem);
            }
        }
        for (Group group : userGroup.groups) {
            if (!TextUtils.isEmpty(filterText)) {
                if (!group.name.contains(filterText)) {
                    continue;
                }
            }
            group.level = 2;
            boolean isSenior = !UserDataManager.isNotSeniorAdminGroup(group);
            GroupMenuItem menuItem = new GroupMenuItem();
            menuItem.showIcon = isSenior;
            menuItem.group = group;
            menuItem.items = buildMenuItems(group);
            if (isSenior) {
                seniorReservedMenuItems.add(menuItem);
            } else {
                seniorMenuItems.add(menuItem);
            }
        }
        menuItems.addAll(seniorReservedMenuItems);
        menuItems.addAll(seniorMenuItems);
        return menuItems;
    }

    /**
     * Builds one entry for each position of the icon array and reads both arrays again for every
     * group. The text array must be at least as long as the icon array, since it is read at the
     * same index.
     */
    private static List<GroupMenuAction> buildMenuItems(Group group) {
        int[] icons = ResUtils.getResourceIds(R.array.group_menu_icons);
        int[] texts = ResUtils.getResourceIds(R.array.group_menu_texts);
        List<GroupMenuAction> menuActions = new ArrayList<>();
        for (int index = 0; index < icons.length; index++) {
            // skip hidden menus
            if (UserDataManager.isMenuDisabled(index)) {
                continue;
            }
            GroupMenuAction menuAction = new GroupMenuAction();
            menuAction.icon = icons[index];
            menuAction.titleRes = texts[index];
            applyMenuState(group, menuAction);
            menuActions.add(menuAction);
        }
        return menuActions;
    }

    // state 1 and 2 mean usable, the other values mark why the menu is locked
    private static void applyMenuState(Group group, GroupMenuAction action) {
        // Statistics and auto reply get state 2 without a permission lookup, though the owner
        // check below can still lower them to 0.
        if (action.titleRes == R.string.group_menu_statistics || action.titleRes == R.string.group_menu_auto_reply) {
            action.action = 2;
        } else {
            // Every other entry looks up the group's permission id and becomes usable, state 1,
            // when that permission grants the feature code of the menu title. A usable entry may
            // still carry the expiring-soon tip.
            int permId = UserDataManager.getGroupPermissionId(group);
            PermInfo permInfo = UserDataManager.findPermInfoById(permId);
            int featureId = getFeatureCode(action.titleRes);
            if (UserDataManager.hasFeature(permInfo, featureId)) {
                action.action = 1;
                if (UserDataManager.isGroupExpiringSoon(group)) {
                    action.summary = ResUtils.getString(R.string.group_menu_tips_expiring_soon);
                }
            } else {
                // When the feature is missing, the permission that the feature belongs to decides
                // the lock state, with 2 used when no such permission is found.
                PermInfo belongPermInfo = UserDataManager.findPermInfoByBelongId(featureId);
                int belongId = belongPermInfo == null ? 2 : belongPermInfo.id;
                // Worked cases: permission 0 with a feature belonging to 6 gives state 3 and the
                // advanced tip, and belonging to anything else gives 4 and the ultimate tip. A
                // basic permission gives 5 for 6 and 6 for 2, and permission 6 gives 7 for a
                // feature of 2. Other combinations, such as a basic permission with a feature of
                // some third id, leave the state as the action already had it.
                if (permId == 0) {
                    if (belongId == 6) {
                        action.action = 3;
                        action.summary = ResUtils.getString(R.string.group_menu_tips_advanced);
                    } else {
                        action.action = 4;
                        action.summary = ResUtils.getString(R.string.group_menu_tips_ultimate);
                    }
                } else if (UserDataManager.isBasicPermission(permId)) {
                    if (belongId == 6) {
                        action.action = 5;
                        action.summary = ResUtils.getString(R.string.group_menu_tips_advanced);
                    } else if (belongId == 2) {
                        action.action = 6;
                        action.summary = ResUtils.getString(R.string.group_menu_tips_ultimate);
                    }
                } else { // 2=Ultimate ,6=Advanced
                    if (permId == 6) {
                        if (belongId == 2) {
                            action.action = 7;
                            action.summary = ResUtils.getString(R.string.group_menu_tips_ultimate);
                        }
                    }
                }
                // While trial days remain, any locked entry shows the trial tip instead, but its
                // state stays the one chosen above.
                if (UserDataManager.getTrialLeftDays() > 0) {
                    action.summary = ResUtils.getString(R.string.group_menu_tips_trial);
                }
            }
        }

        // Only statistics and member skip the owner check. A usable entry for any other menu drops
        // to state 0 with the group-owner tip when the group fails isAdminLevel.
        boolean requireGroupOwner = action.titleRes != R.string.group_menu_statistics && action.titleRes != R.string.group_menu_member;
        if (action.action == 1 || action.action == 2) {
            if (requireGroupOwner) {
                if (!UserDataManager.isAdminLevel(group)) {
                    action.summary = ResUtils.getString(R.string.group_menu_tips_group_owner);
                    action.action = 0;
                }
            }
        }

        int enabledState = action.action;
        // These overrides run after all other checks, so a group whose name starts with the
        // bracketed prefix, or whose invalidType is 1, gets state 8 for every entry, even a usable
        // one.
        if (group.getName().startsWith("[异常]") || group.invalidType == 1) {
            action.action = 8;
        }
        // Kick out gets 9 when robotType is 0, and because this check runs last it takes
        // precedence over 8 for that entry.
        if (group.robotType == 0 && action.titleRes == R.string.group_menu_kick_out) {
            action.action = 9;
        }

    }

    /**
     * Maps a menu entry back to its screen by title resource. Any title not listed returns null,
     * so callers must handle a missing fragment.
     */
    public static Fragment createFragment(GroupMenuAction menu) {
        switch (menu.titleRes) {
            case R.string.group_menu_statistics:
                return new PayNoticePresenter();
            case R.string.group_menu_smart_chat:
                return new SmartChatFragment();
            case R.string.group_menu_auto_reply:
                return new AutoReplyPagerFragment();
            case R.string.group_menu_check_in:
                return new CheckInTabFragment();
            case R.string.group_menu_member:
                return new MemberFragment();
            case R.string.group_menu_group_file:
                return new GroupFileFragment();
            case R.string.group_menu_kick_out:
                return new KickOutFragment();
            case R.string.group_menu_group_topic:
                return new GroupTopicFragment();
            case R.string.group_menu_timed_notice:
                return new TimedNoticeReplyFragment();
            case R.string.group_menu_complaint:
                return new ComplaintFragment();
            default:
                return null;
        }
    }

    /**
     * Translates a menu title into the feature code passed to hasFeature and
     * findPermInfoByBelongId. Titles without a case, including statistics and auto reply, yield 0,
     * although applyMenuState never asks for those two.
     */
    private static int getFeatureCode(int menuTitle) {
        int permCode = 0;
        switch (menuTitle) {
            case R.string.group_menu_smart_chat:
                permCode = 100;
                break;
            case R.string.group_menu_check_in:
                permCode = 107;
                break;
            case R.string.group_menu_member:
                permCode = 108;
                break;
            case R.string.group_menu_group_file:
                permCode = 109;
                break;
            case R.string.group_menu_kick_out:
                permCode = 110;
                break;
            case R.string.group_menu_group_topic:
                permCode = 111;
                break;
            case R.string.group_menu_timed_notice:
                permCode = 105;
                break;
            case R.string.group_menu_complaint:
                permCode = 113;
                break;
        }
        return permCode;
    }
}
