/*
 * Keeps the current user's server data in static fields and answers questions about it for the
 * rest of the app. loadUserData, loadReplyNumConfig and loadRobots start API requests, and the
 * package callbacks write the results back into these fields. After each user data load,
 * classifyGroups, classifyAccounts and showCouponTips run in that order, then an event is posted.
 * Several getters start a load when their data is still null and return a fallback until the
 * callback fills it in. The open* methods start the account, payment, VIP and change-group screens
 * with intent extras.
 */
package com.zenlaro.client.feature.main;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ActivityLifecycleHelper;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.account.view.AccountActivity;
import com.zenlaro.client.feature.account.view.ChangeGroupActivity;
import com.zenlaro.client.feature.account.view.OpenVipActivity;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.replynum.ReplyNumConfig;
import com.zenlaro.client.model.bean.robots.RobotData;
import com.zenlaro.client.model.bean.robots.Robots;
import com.zenlaro.client.model.bean.userdata.CouponInfo;
import com.zenlaro.client.model.bean.userdata.Group;
import com.zenlaro.client.model.bean.userdata.PermAccount;
import com.zenlaro.client.model.bean.userdata.PermInfo;
import com.zenlaro.client.model.bean.userdata.RenewData;
import com.zenlaro.client.model.bean.userdata.Robot;
import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.bean.userdata.UserDataGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class UserDataManager {

    /**
     * Written only by ReplyNumConfigCallback; while it is null, the reply-limit getters start a
     * load and return a default.
     */
    static ReplyNumConfig replyNumConfig;
    /**
     * Replaced on each robots load through setRobots; null until the first load succeeds.
     */
    private static Robots robots;
    /**
     * Single listener called by RobotsCallback after each robots load; a later setRobotsListener
     * call replaces it.
     */
    static RobotsListener robotsListener;
    /**
     * Written by UserDataCallback; null until the first successful load, and several methods below
     * dereference it without a null check.
     */
    static UserData userData;
    /**
     * Buckets filled by classifyGroup from the id of each group's first permission; a group with
     * no permission entry yields id 0 and so lands in seniorAdminGroups.
     */
    private static List<Group> seniorAdminGroups = new ArrayList<>();                   // permission.id = 0
    private static List<Group> adminGroups = new ArrayList<>();                         // permission.id = 1
    private static List<Group> level3Groups = new ArrayList<>();                        // permission.id = 3
    private static List<Group> level4Groups = new ArrayList<>();                        // permission.id = 4
    private static List<Group> level5Groups = new ArrayList<>();                        // permission.id = 5
    private static List<Group> level6Groups = new ArrayList<>();                        // permission.id = 6
    private static List<Group> ultimateGroups = new ArrayList<>();                      // 旗舰版 permission.id = 2
    private static List<Group> enterpriseGroups = new ArrayList<>();                    // permission.id = 10
    /**
     * Account buckets keyed by PermAccount.id in classifyAccounts; accounts whose id is not 1 to 6
     * or 10 are in none of them.
     */
    private static List<PermAccount> level1Accounts = new ArrayList<>();
    private static List<PermAccount> level3Accounts = new ArrayList<>();
    private static List<PermAccount> level4Accounts = new ArrayList<>();
    private static List<PermAccount> level5Accounts = new ArrayList<>();
    private static List<PermAccount> level6Accounts = new ArrayList<>();
    private static List<PermAccount> level2Accounts = new ArrayList<>();
    private static List<PermAccount> otherAccounts = new ArrayList<>();                 // permAccount.id = 10

    public interface RobotsListener {
        void onRobotsLoaded();
    }

    /**
     * Each call sends a new request; the result arrives later in UserDataCallback, so userData is
     * not updated when this returns.
     */
    public static void loadUserData() {
        WeiyouApi.getUserData(new UserDataCallback());
    }

    public static void loadReplyNumConfig() {
        WeiyouApi.getReplyNumConfig(new ReplyNumConfigCallback());
    }

    /**
     * Called lazily by getValidRobotData and isGroupRobotOfficial when robots is still null.
     */
    private static void loadRobots() {
        WeiyouApi.getRobots(new RobotsCallback());
    }

    public static void setRobots(Robots robots) {
        UserDataManager.robots = robots;
    }

    /**
     * Clears all eight buckets before refilling, so a reload never duplicates entries, and a null
     * group leaves them all empty. The three lists inside a non-null group must themselves be
     * non-null for the loops to run.
     */
    static void classifyGroups(UserDataGroup group) {
        seniorAdminGroups.clear();
        adminGroups.clear();
        level3Groups.clear();
        level4Groups.clear();
        level5Groups.clear();
        level6Groups.clear();
        ultimateGroups.clear();
        enterpriseGroups.clear();
        if (group == null) return;
        // A group that appears in more than one of these lists is added once for each appearance.
        for (Group g : group.manageGroups) classifyGroup(g);
        for (Group g : group.inviteManageGroups) classifyGroup(g);
        for (Group g : group.groups) classifyGroup(g);
    }

    /**
     * Ids 7, 8, 9 and any other value outside the listed cases fall to default and are kept in no
     * bucket.
     */
    private static void classifyGroup(Group group) {
        switch (getGroupPermissionId(group)) {
            case 0: seniorAdminGroups.add(group); break;
            case 1: adminGroups.add(group); break;
            case 2: ultimateGroups.add(group); break;
            case 3: level3Groups.add(group); break;
            case 4: level4Groups.add(group); break;
            case 5: level5Groups.add(group); break;
            case 6: level6Groups.add(group); break;
            case 10: enterpriseGroups.add(group); break;
            default:
        }
    }

    /**
     * Same clear-then-refill pattern as classifyGroups; the switch uses the account's own id
     * rather than a permission list.
     */
    static void classifyAccounts(List<PermAccount> accounts) {
        level1Accounts.clear();
        level3Accounts.clear();
        level4Accounts.clear();
        level5Accounts.clear();
        level6Accounts.clear();
        level2Accounts.clear();
        otherAccounts.clear();
        if (accounts == null) return;
        for (PermAccount account : accounts) {
            switch (account.id) {
                case 1: level1Accounts.add(account); break;
                case 2: level2Accounts.add(account); break;
                case 3: level3Accounts.add(account); break;
                case 4: level4Accounts.add(account); break;
                case 5: level5Accounts.add(account); break;
                case 6: level6Accounts.add(account); break;
                case 10: otherAccounts.add(account); break;
            }
        }
    }

    /**
     * Runs after each user data load with userData already set, and userData.coupon_info must be
     * non-null. It sums coupon values into three categories and shows at most one dialog per
     * calendar day.
     */
    static void showCouponTips() {
        // 尚未提示过的优惠券
        HashSet<String> newCouponIds = new HashSet<>();
        // 失效提醒：有尚未提示过的 3日/1日内到期优惠券
        HashSet<String> threeDaysIds = new HashSet<>();
        HashSet<String> oneDayIds = new HashSet<>();
        float newCouponBalance = 0, threeDaysBalance = 0, oneDayBalance = 0;
        for (CouponInfo c : userData.coupon_info) {
            float balance = 0;
            // Type 2 values the coupon as discount times destination; for example, discount 0.5
            // and destination 100 give 50. Other types count the discount alone.
            if (c.getType() == 2) balance += c.getDiscount() * c.getDestination();
            else balance += c.getDiscount();
            // A coupon counts as new when PreferenceStore.isNewCoupon returns false for its id.
            if (!PreferenceStore.isNewCoupon(c.getId())) {
                // 优惠券不存在历史缓存
                newCouponIds.add(c.getId());
                newCouponBalance += balance;
            }
            // 有效期小于3日
            if (!PreferenceStore.isThreeDaysCoupon(c.getId()) && c.getEnd() * 1000L - System.currentTimeMillis() < 86400 * 3 * 1000) {
                threeDaysIds.add(c.getId());
                threeDaysBalance += balance;
            }
            // 有效期小于1日
            if (!PreferenceStore.isOneDayCoupon(c.getId()) && c.getEnd() * 1000L - System.currentTimeMillis() < 86400 * 1000) {
                oneDayIds.add(c.getId());
                oneDayBalance += balance;
            }
        }
        // The dialog is shown only once the day after the last notice has begun. Priority is new,
        // then one-day, then three-day, and only the ids of the category shown are recorded, so
        // the other categories can still appear on a later day.
        if (System.currentTimeMillis() > DateUtils.getNextDayStart(PreferenceStore.getCouponNoticeLast())) {
            // 同一天最多显示一次提示
            if (newCouponBalance > 0) {
                // The notice time and ids are saved only after show() returns; if building or
                // showing the dialog throws, nothing is recorded and the next load tries again.
                try {
                    new AlertDialog.Builder(ActivityLifecycleHelper.INSTANCE.getCurrentActivity()).setTitle(R.string.dialog_title).setCancelable(false).setMessage(ResUtils.getFormattedString(R.string.coupon_tips_new, newCouponBalance)).setPositiveButton(R.string.i_know, null).show();
                    PreferenceStore.setCouponNoticeLast(System.currentTimeMillis());
                    PreferenceStore.addNewCoupons(newCouponIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (oneDayBalance > 0) {
                try {
                    new AlertDialog.Builder(ActivityLifecycleHelper.INSTANCE.getCurrentActivity()).setTitle(R.string.dialog_title).setCancelable(false).setMessage(ResUtils.getFormattedString(R.string.coupon_tips_one_day, oneDayBalance)).setPositiveButton(R.string.i_know, null).show();
                    PreferenceStore.setCouponNoticeLast(System.currentTimeMillis());
                    PreferenceStore.addOneDayCoupons(oneDayIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (threeDaysBalance > 0) {
                try {
                    new AlertDialog.Builder(ActivityLifecycleHelper.INSTANCE.getCurrentActivity()).setTitle(R.string.dialog_title).setCancelable(false).setMessage(ResUtils.getFormattedString(R.string.coupon_tips_three_days, threeDaysBalance)).setPositiveButton(R.string.i_know, null).show();
                    PreferenceStore.setCouponNoticeLast(System.currentTimeMillis());
                    PreferenceStore.addThreeDaysCoupons(threeDaysIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null before the first successful load.
     */
    public static UserData getUserData() {
        return userData;
    }

    /**
     * The getters here return the live bucket lists; classifyGroups and classifyAccounts clear and
     * refill them in place on each load, so a held reference changes with them.
     */
    public static List<Group> getSeniorAdminGroups() {
        return seniorAdminGroups;
    }

    /**
     * Returns a new list holding the senior-admin groups for which isExpired is false; the getter
     * after this keeps the rest.
     */
    public static List<Group> getActiveSeniorAdminGroups() {
        List<Group> list = new ArrayList<>();
        if (seniorAdminGroups == null) return list;
        for (Group group : seniorAdminGroups) if (!group.isExpired()) list.add(group);
        return list;
    }

    public static List<Group> getExpiredSeniorAdminGroups() {
        List<Group> list = new ArrayList<>();
        if (seniorAdminGroups == null) return list;
        for (Group group : seniorAdminGroups) if (group.isExpired()) list.add(group);
        return list;
    }

    public static List<Group> getAdminGroups() {
        return adminGroups;
    }

    public static List<Group> getLevel3Groups() {
        return level3Groups;
    }

    public static List<Group> getLevel4Groups() {
        return level4Groups;
    }

    public static List<Group> getLevel5Groups() {
        return level5Groups;
    }

    public static List<Group> getLevel6Groups() {
        return level6Groups;
    }

    public static List<Group> getUltimateGroups() {
        return ultimateGroups;
    }

    public static List<Group> getEnterpriseGroups() {
        return enterpriseGroups;
    }

    public static List<PermAccount> getLevel1Accounts() {
        return level1Accounts;
    }

    public static List<PermAccount> getLevel3Accounts() {
        return level3Accounts;
    }

    public static List<PermAccount> getLevel4Accounts() {
        return level4Accounts;
    }

    public static List<PermAccount> getLevel5Accounts() {
        return level5Accounts;
    }

    public static List<PermAccount> getLevel6Accounts() {
        return level6Accounts;
    }

    public static List<PermAccount> getLevel2Accounts() {
        return level2Accounts;
    }

    public static List<PermAccount> getOtherAccounts() {
        return otherAccounts;
    }

    /**
     * Returns an empty string when no user data or user is loaded.
     */
    public static String getUserNickname() {
        return userData == null || userData.user == null ? "" : userData.user.nickname;
    }

    public static int getTrialLeftDays() {
        return userData == null || userData.user == null ? 0 : userData.user.trialLeftDays;
    }

    /**
     * Active means user status 2; false while nothing is loaded.
     */
    public static boolean isUserActive() {
        return userData != null && userData.user != null && userData.user.status == 2;
    }

    /**
     * True if purchased robots remain unused, or if any listed robot has an empty nickname.
     */
    public static boolean hasAvailableQuota() {
        return getUnnamedRobotRemainingCount() > 0 || !TextUtils.isEmpty(getUnnamedRobotRid());
    }

    /**
     * Purchased count minus usage count, not clamped, so usage above the count gives a negative
     * value; any missing level gives 0.
     */
    public static int getGroupRemainingCount() {
        if (userData == null) return 0;
        if (userData.buy == null) return 0;
        if (userData.buy.group == null) return 0;
        return userData.buy.group.count - userData.buy.group.usageCount;
    }

    private static int getUnnamedRobotRemainingCount() {
        if (userData == null) return 0;
        if (userData.buy == null) return 0;
        if (userData.buy.robot == null) return 0;
        return userData.buy.robot.count - userData.buy.robot.usageCount;
    }

    /**
     * Returns the rid of the first robot with an empty nickname, or an empty string if there is
     * none or nothing is loaded.
     */
    public static String getUnnamedRobotRid() {
        if (userData == null) return "";
        List<Robot> robots = userData.robot;
        if (ResUtils.isEmpty(robots)) return "";
        for (Robot robot : robots) {
            if (TextUtils.isEmpty(robot.nickname)) return robot.rid;
        }
        return "";
    }

    /**
     * Needs owner 1, a non-empty nickname and a status other than 0 on the same robot.
     */
    public static boolean hasOwnedNamedOfflineRobot() {
        if (userData == null) return false;
        List<Robot> robots = userData.robot;
        if (ResUtils.isEmpty(robots)) return false;
        for (Robot robot : robots) {
            if (robot.owner == 1 && !TextUtils.isEmpty(robot.nickname) && robot.status != 0) return true;
        }
        return false;
    }

    public static boolean hasAnyGroup() {
        if (userData == null) return false;
        UserDataGroup group = userData.group;
        if (group == null) return false;
        return !ResUtils.isEmpty(group.groups) || !ResUtils.isEmpty(group.manageGroups) || !ResUtils.isEmpty(group.inviteManageGroups);
    }

    /**
     * Same as the method above without the status condition.
     */
    public static boolean hasOwnedNamedRobot() {
        if (userData == null) return false;
        List<Robot> robots = userData.robot;
        if (ResUtils.isEmpty(robots)) return false;
        for (Robot robot : robots) {
            if (robot.owner == 1 && !TextUtils.isEmpty(robot.nickname)) return true;
        }
        return false;
    }

    public static boolean isAdminLevel(Group group) {
        return group.level == 0 || group.level == 1;
    }

    /**
     * Levels -1 and 1 both map to the admin name, 0 maps to senior admin, and every other level
     * maps to member.
     */
    public static String getMemberLevelName(int level) {
        switch (level) {
            case -1: return ResUtils.getString(R.string.member_level_admin);
            case 1: return ResUtils.getString(R.string.member_level_admin);
            case 0: return ResUtils.getString(R.string.member_level_senior_admin);
            default: return ResUtils.getString(R.string.member_level_member);
        }
    }

    public static boolean isVip() {
        return UserDataManager.userData != null && UserDataManager.userData.user != null && UserDataManager.userData.user.vip;
    }

    /**
     * Only the first permission entry is consulted; a group with none returns 0, the same id as
     * senior admin.
     */
    public static int getGroupPermissionId(Group group) {
        if (!ResUtils.isEmpty(group.permission)) return group.permission.get(0).id;
        return 0;
    }

    public static String getGroupDeadline(Group group) {
        if (!ResUtils.isEmpty(group.permission)) return group.permission.get(0).deadline;
        return "";
    }

    public static String getRobotDeadlineDate(@Nullable Robot robot) {
        if (robot == null) return "";
        // Keeps the first ten characters of the first permission's deadline; a shorter deadline
        // string throws StringIndexOutOfBoundsException.
        if (!ResUtils.isEmpty(robot.permission)) return robot.permission.get(0).deadline.substring(0, 10);
        return "";
    }

    public static String getGroupLeftDays(Group group) {
        if (!ResUtils.isEmpty(group.permission)) return group.permission.get(0).leftDays;
        return "";
    }

    /**
     * Parses the deadline with the default locale's time format; a parse failure or an empty
     * deadline gives false. A deadline already passed is also under three days, so it gives true.
     */
    public static boolean isGroupExpiringSoon(Group group) {
        String deadline = getGroupDeadline(group);
        if (!TextUtils.isEmpty(deadline)) try {
            Date date = SimpleDateFormat.getTimeInstance().parse(deadline);
            if (date.getTime() - System.currentTimeMillis() < 86400 * 3 * 1000) return true;
        } catch (ParseException e) { }
        return false;
    }

    /**
     * Returns the first permission id of the first robot that both matches rid and has a
     * permission entry; a matching robot without one is skipped and the search continues. Returns
     * 0 when nothing matches.
     */
    public static int getRobotPermissionId(String rid) {
        if (userData == null) return 0;
        List<Robot> robots = userData.robot;
        if (ResUtils.isEmpty(robots)) return 0;
        for (Robot robot : robots) {
            if (TextUtils.equals(robot.rid, rid) && !ResUtils.isEmpty(robot.permission)) return robot.permission.get(0).id;
        }
        return 0;
    }

    /**
     * Returns 0 both when no robot matches and when the matching robot's pay_status is 0.
     */
    public static int getRobotPayStatus(String rid) {
        if (userData == null) return 0;
        List<Robot> robots = userData.robot;
        if (ResUtils.isEmpty(robots)) return 0;
        for (Robot robot : robots) if (TextUtils.equals(robot.rid, rid)) return robot.pay_status;
        return 0;
    }

    public static Robot findRobotByRid(String rid) {
        if (userData == null) return null;
        List<Robot> robots = userData.robot;
        if (ResUtils.isEmpty(robots)) return null;
        for (Robot robot : robots) if (TextUtils.equals(robot.rid, rid)) return robot;
        return null;
    }

    /**
     * Also true for every id while user data is not loaded, because findPermInfoById then returns
     * null.
     */
    public static boolean isUnknownPermission(int permissionId) {
        return permissionId == -1 || permissionId == 0 || findPermInfoById(permissionId) == null;
    }

    public static boolean isPermissionGroupC(int permissionId) {
        return permissionId == 7 || permissionId == 8 || permissionId == 9;
    }

    public static boolean isBasicPermission(int permissionId) {
        return permissionId == 1 || permissionId == 3 || permissionId == 4 || permissionId == 5;
    }

    /**
     * Ids 1, 3, 4 and 5 share the basic name, 10001 to 10003 are the change-group ticket names,
     * and any other id, such as 7 or 21, gives an empty string.
     */
    public static String getPermissionName(int permissionId) {
        if (isBasicPermission(permissionId)) return ResUtils.getString(R.string.perm_name_basic);
        else if (permissionId == 6) return ResUtils.getString(R.string.perm_name_advanced);
        else if (permissionId == 2) return ResUtils.getString(R.string.perm_name_ultimate);
        else if (permissionId == 10) return ResUtils.getString(R.string.perm_name_enterprise);
        else if (permissionId == 10001) return ResUtils.getString(R.string.perm_name_ultimate_change_group_ticket);
        else if (permissionId == 10002) return ResUtils.getString(R.string.perm_name_advanced_change_group_ticket);
        else if (permissionId == 10003) return ResUtils.getString(R.string.perm_name_basic_change_group_ticket);
        else return "";
    }

    /**
     * Mirrors the cases in classifyGroup; any other id returns null rather than an empty list, so
     * callers must check for it.
     */
    public static List<Group> getGroupsByPermission(int permissionId) {
        switch (permissionId) {
            case 0: return getSeniorAdminGroups();
            case 1: return getAdminGroups();
            case 2: return getUltimateGroups();
            case 3: return getLevel3Groups();
            case 4: return getLevel4Groups();
            case 5: return getLevel5Groups();
            case 6: return getLevel6Groups();
            case 10: return getEnterpriseGroups();
            default: return null;
        }
    }

    private static List<PermInfo> getPermInfos() {
        if (userData == null) return null;
        return userData.permInfo;
    }

    /**
     * These are the same three ids that getPermissionName maps to ticket names.
     */
    public static boolean isChangeGroupTicket(int permissionId) {
        return permissionId == 10001 || permissionId == 10002 || permissionId == 10003;
    }

    public static boolean isSpecialPermission(int permissionId) {
        return permissionId == 21;
    }

    /**
     * Checks user for null but reads threeDaysEntry directly, so that field must be non-null
     * whenever user is present.
     */
    public static boolean isThreeDaysEntryEnabled() {
        return userData != null && userData.user != null && userData.threeDaysEntry.android == 1;
    }

    /**
     * Linear scan returning the first entry with this id; null when the list is empty or user data
     * is not loaded.
     */
    public static PermInfo findPermInfoById(int permissionId) {
        List<PermInfo> permInfo = getPermInfos();
        if (ResUtils.isEmpty(permInfo)) return null;
        for (PermInfo info : permInfo) if (info.id == permissionId) return info;
        return null;
    }

    /**
     * Returns the first entry whose featureBelongIds contains belongId; every entry scanned must
     * have a non-null featureBelongIds.
     */
    public static PermInfo findPermInfoByBelongId(int belongId) {
        List<PermInfo> permInfo = getPermInfos();
        if (ResUtils.isEmpty(permInfo)) return null;
        for (PermInfo info : permInfo) if (info.featureBelongIds.contains(belongId)) return info;
        return null;
    }

    public static boolean hasFeature(PermInfo permInfo, int featureId) {
        return permInfo != null && permInfo.featureIds.contains(featureId);
    }

    /**
     * Always returns a list, empty when nothing is loaded or nothing matches.
     */
    public static List<PermInfo> getPermInfosByFeature(int featureId) {
        List<PermInfo> list = new ArrayList<>();
        List<PermInfo> permInfo = getPermInfos();
        if (ResUtils.isEmpty(permInfo)) return list;
        for (PermInfo info : permInfo) if (info.featureIds.contains(featureId)) list.add(info);
        return list;
    }

    public static List<PermAccount> getPermAccounts() {
        if (userData == null) return null;
        return userData.permAccount;
    }

    /**
     * Matches on both the account id and its duration in months; returns the first such account or
     * null.
     */
    public static PermAccount findPermAccount(int permissionId, int month) {
        List<PermAccount> permAccounts = getPermAccounts();
        if (ResUtils.isEmpty(permAccounts)) return null;
        for (PermAccount account : permAccounts) if (account.id == permissionId && account.duration == month) return account;
        return null;
    }

    /**
     * Membership uses Group.equals against the current bucket, which is rebuilt on each user data
     * load.
     */
    public static boolean isNotSeniorAdminGroup(Group group) {
        return !seniorAdminGroups.contains(group);
    }

    /**
     * True as soon as one of the robot's groups is outside the senior-admin bucket; false for an
     * empty or null group list.
     */
    public static boolean hasGroupNotInSeniorAdmin(RobotData robotData) {
        if (!ResUtils.isEmpty(robotData.groups)) {
            for (Group group : robotData.groups) {
                if (isNotSeniorAdminGroup(group)) return true;
            }
        }
        return false;
    }

    /**
     * With no group, the account page opens if any permission account exists. With a group, it
     * opens only if a 6- or 12-month account for this permission has count above 0. For example, a
     * 12-month account with count 1 opens AccountActivity. Otherwise PaymentActivity opens with
     * the group as both the shown and the selected list, or with null lists when group is null.
     */
    public static void openPaymentPage(Context context, int permissionId, Group group) {
        boolean openAccountPage;
        if (group == null) openAccountPage = !ResUtils.isEmpty(getPermAccounts());
        else {
            PermAccount month6Account = findPermAccount(permissionId, 6);
            PermAccount month12Account = findPermAccount(permissionId, 12);
            openAccountPage = month6Account != null && month6Account.count > 0
                    || month12Account != null && month12Account.count > 0;
        }
        if (openAccountPage) {
            Intent intent = new Intent(context, AccountActivity.class);
            intent.putExtra("fromStartPay", true);
            context.startActivity(intent);
        } else {
            List<Group> list = null;
            if (group != null) {
                list = new ArrayList<>();
                list.add(group);
            }
            openPaymentActivity(context, permissionId, false, list, list);
        }
    }

    public static void openAccountPage(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    /**
     * The lists are cast to ArrayList for the parcelable extras, so callers must pass an ArrayList
     * or null; any other List type throws ClassCastException.
     */
    public static void openPaymentActivity(Context context, int permissionId, boolean showRenew, List<Group> fromShowDatas, List<Group> fromSelectedDatas) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("permId", permissionId);
        intent.putExtra("renew", showRenew);
        intent.putParcelableArrayListExtra("groups", (ArrayList<? extends Parcelable>) fromShowDatas);
        intent.putParcelableArrayListExtra("selectedGroups", (ArrayList<? extends Parcelable>) fromSelectedDatas);
        context.startActivity(intent);
    }

    public static void openVipActivity(Context context, int permissionId, int duration) {
        Intent intent = new Intent(context, OpenVipActivity.class);
        intent.putExtra("permId", permissionId);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    /**
     * Uses the same cast rule for the two lists as openPaymentActivity.
     */
    public static void openChangeGroupActivity(Context context, int permissionId, List<Group> groups, List<Group> selectedGroups) {
        Intent intent = new Intent(context, ChangeGroupActivity.class);
        intent.putExtra("permId", permissionId);
        intent.putParcelableArrayListExtra("groups", (ArrayList<? extends Parcelable>) groups);
        intent.putParcelableArrayListExtra("selectedGroups", (ArrayList<? extends Parcelable>) selectedGroups);
        context.startActivity(intent);
    }

    /**
     * Puts a single group under the extra "exceptionGroup" instead of the two group lists used by
     * openChangeGroupActivity.
     */
    public static void openChangeGroupExceptionActivity(Context context, int permissionId, Group exceptionGroup) {
        Intent intent = new Intent(context, ChangeGroupActivity.class);
        intent.putExtra("permId", permissionId);
        intent.putExtra("exceptionGroup", exceptionGroup);
        context.startActivity(intent);
    }

    public static RenewData getRenewData() {
        if (userData == null) return null;
        return userData.renew_data;
    }

    /**
     * Reads the raw manageGroups list rather than the classified buckets, so invite and member
     * groups are not checked.
     */
    public static boolean hasExpiredManageGroup() {
        if (userData == null || userData.group == null || userData.group.manageGroups == null) return false;
        for (Group group : userData.group.manageGroups) if (group.isExpired()) return true;
        return false;
    }

    public static boolean hasExpiringManageGroup() {
        if (userData == null || userData.group == null || userData.group.manageGroups == null) return false;
        for (Group group : userData.group.manageGroups) if (group.isExpiring()) return true;
        return false;
    }

    /**
     * True when the stored preference flag is 0.
     */
    public static boolean isFlagClear() {
        return PreferenceStore.getIpadFlag() == 0;
    }

    /**
     * Requires userData to be loaded; there is no null check.
     */
    public static boolean isNoticeDisabled() {
        return userData.isNoticeDead == 1;
    }

    /**
     * disableMenu is a bit mask indexed by menuId. For disableMenu 5 (binary 101), menuId 2 tests
     * 4 and gives true, while menuId 1 tests 2 and gives false.
     */
    public static boolean isMenuDisabled(int menuId) {
        return (userData.disableMenu & (1 << menuId)) > 0;
    }

    /**
     * While the config is null, each call starts another load and returns 2; once
     * ReplyNumConfigCallback stores it, the loaded value is returned.
     */
    public static int getKeywordReplyLimit() {
        if (replyNumConfig == null) loadReplyNumConfig();
        else return replyNumConfig.data.keywordNum;
        return 2;
    }

    /**
     * Follows the same lazy-load and fallback of 2 as getKeywordReplyLimit.
     */
    public static int getNewMemberReplyLimit() {
        if (replyNumConfig == null) loadReplyNumConfig();
        else return replyNumConfig.data.newMemberNum;
        return 2;
    }

    /**
     * Returns null while robots are not loaded, after starting a load; callers can register a
     * RobotsListener to learn when to ask again.
     */
    public static List<RobotData> getValidRobotData() {
        if (robots == null) loadRobots();
        else {
            List<RobotData> list = new ArrayList<>();
            for (RobotData data : robots.robots) {
                if (!TextUtils.isEmpty(data.robot.nickname) && data.robot.owner != 0) list.add(data);  // skip robots without nickname or with owner 0
            }
            return list;
        }
        return null;
    }

    public static void setRobotsListener(RobotsListener robotsListener) {
        UserDataManager.robotsListener = robotsListener;
    }

    /**
     * Returns true when robots are not loaded, when g is null, or when no robot has g's rid.
     * Otherwise it returns whether the matching robot's owner is 0. Each robot rid must be
     * non-null, since equals is called on it.
     */
    public static boolean isGroupRobotOfficial(Group g) {
        if (robots == null) loadRobots();
        else {
            for (RobotData data : robots.robots) {
                if (g != null && data.robot.rid.equals(g.rid)) {
                    return data.robot.owner == 0;
                }
            }
        }
        return true;
    }

    /**
     * Starts a load and returns false when user data is missing; once loaded, userData.robot must
     * be non-null. A rid with no matching robot also gives false.
     */
    public static boolean isRobotFullOfFriends(String rid) {
        if (userData == null) loadUserData();
        else {
            for (Robot robot : userData.robot) {
                if (robot.rid.equals(rid)) return robot.fullOfFriends == 1;
            }
        }
        return false;
    }

    /**
     * Null before the first successful load.
     */
    public static List<CouponInfo> getCouponInfos() {
        if (userData == null) return null;
        return userData.coupon_info;
    }
}
