/*
 * Persists small per-install state in the application's default SharedPreferences: one-shot flags,
 * login values, timestamps, per-robot flags, coupon id sets and splash ad URLs. Every accessor
 * fetches the preferences again through getPrefs. Every writer uses apply, so a later read sees
 * the new value at once while the disk write finishes in the background. Most keys pair one reader
 * with one writer. The flag writers only ever store their "done" value, and each reader's default
 * means "not yet".
 */
package com.zenlaro.client.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zenlaro.client.WechatHelperApplication;

import java.util.HashSet;
import java.util.Set;

public class PreferenceStore {
    /**
     * The preferences are looked up on every call rather than held in a field. Every key below
     * lives in this one shared preferences file.
     */
    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(WechatHelperApplication.getInstance());
    }

    /**
     * These keys hold the one-day and three-day coupon id sets and the last coupon notice time.
     * Their accessors sit further down with the other coupon methods.
     */
    private static final String couponOneDayKey = "coupon_one_day";
    private static final String couponThreeDaysKey = "coupon_three_days";
    private static final String couponNoticeLastKey = "coupon_notice_last";


    private final static String guideShownKey = "guide_shown";

    /**
     * Reads false until setGuideShown has run once, and nothing in this class clears it.
     */
    public static boolean isGuideShown() {
        return getPrefs().getBoolean(guideShownKey, false);
    }

    public static void setGuideShown() {
        getPrefs().edit().putBoolean(guideShownKey, true).apply();
    }


    private final static String privacyAgreeKey = "privacy_agree";

    public static boolean isPrivacyAgreed() {
        return getPrefs().getBoolean(privacyAgreeKey, false);
    }

    public static void setPrivacyAgreed() {
        getPrefs().edit().putBoolean(privacyAgreeKey, true).apply();
    }


    private final static String firstLaunchKey = "first_launch";

    /**
     * Defaults to true, the reverse of the other flags, so a fresh install reads as a first
     * launch. setFirstLaunch stores false to end that state.
     */
    public static boolean isFirstLaunch() {
        return getPrefs().getBoolean(firstLaunchKey, true);
    }

    public static void setFirstLaunch() {
        getPrefs().edit().putBoolean(firstLaunchKey, false).apply();
    }


    private final static String accessTokenKey = "access_token";

    /**
     * Returns the empty string, not null, when no token has been stored. An empty result therefore
     * means none saved.
     */
    public static String getAccessToken() {
        return getPrefs().getString(accessTokenKey, "");
    }

    public static void setAccessToken(String val) {
        getPrefs().edit().putString(accessTokenKey, val).apply();
    }


    private final static String uidKey = "uid";

    public static String getUid() {
        return getPrefs().getString(uidKey, "");
    }

    /**
     * Passing null to the editor removes the key, after which getUid falls back to the empty
     * string.
     */
    public static void setUid(String val) {
        getPrefs().edit().putString(uidKey, val).apply();
    }


    private final static String cachedVersionCodeKey = "cached_version_code";

    /**
     * Reads 0 when no version code has been cached yet.
     */
    public static int getCachedVersionCode() {
        return getPrefs().getInt(cachedVersionCodeKey, 0);
    }

    public static void setCachedVersionCode(int i) {
        getPrefs().edit().putInt(cachedVersionCodeKey, i).apply();
    }


    private final static String phoneNumKey = "phone_num";

    public static String getPhoneNum() {
        return getPrefs().getString(phoneNumKey, "");
    }

    public static void setPhoneNum(String val) {
        getPrefs().edit().putString(phoneNumKey, val).apply();
    }


    private final static String cryptPasswordKey = "crypt_password";

    public static String getCryptPassword() {
        return getPrefs().getString(cryptPasswordKey, "");
    }

    public static void setCryptPassword(String val) {
        getPrefs().edit().putString(cryptPasswordKey, val).apply();
    }


    private final static String ipadFlagKey = "ipad_flag";

    /**
     * Stored as a plain int and read as 0 until setIpadFlag has run.
     */
    public static int getIpadFlag() {
        return getPrefs().getInt(ipadFlagKey, 0);
    }

    public static void setIpadFlag(int val) {
        getPrefs().edit().putInt(ipadFlagKey, val).apply();
    }


    private final static String addGroupSuccessGuideShownKey = "add_group_success_guide_shown";

    /**
     * Inverts the stored flag, so it returns true until setAddGroupSuccessGuideShown records the
     * guide. The other "shown" readers return the stored value directly.
     */
    public static boolean shouldShowAddGroupSuccessGuide() {
        return !getPrefs().getBoolean(addGroupSuccessGuideShownKey, false);
    }

    public static void setAddGroupSuccessGuideShown() {
        getPrefs().edit().putBoolean(addGroupSuccessGuideShownKey, true).apply();
    }


    private final static String trialFinishedDialogShownKey = "trial_finished_dialog_shown";

    public static boolean isTrialFinishedDialogShown() {
        return getPrefs().getBoolean(trialFinishedDialogShownKey, false);
    }

    public static void setTrialFinishedDialogShown() {
        getPrefs().edit().putBoolean(trialFinishedDialogShownKey, true).apply();
    }


    /**
     * Stored as epoch milliseconds, the value DateUtils.format receives below.
     */
    private final static String registerTimeKey = "register_time";

    /**
     * Private, because only isRegisteredToday reads it. Reads 0 if setRegisterTime has never run.
     */
    private static long getRegisterTime() {
        return getPrefs().getLong(registerTimeKey, 0);
    }

    public static void setRegisterTime(long val) {
        getPrefs().edit().putLong(registerTimeKey, val).apply();
    }

    /**
     * Compares calendar dates, not elapsed time. A registration at 23:59 checked at 00:01 the next
     * day gives false, while 00:01 and 23:59 of the same day give true. Both sides are formatted
     * with the same pattern.
     */
    public static boolean isRegisteredToday() {
        return TextUtils.equals(DateUtils.format("yyyy-MM-dd", getRegisterTime()),
                DateUtils.format("yyyy-MM-dd", System.currentTimeMillis()));
    }


    private final static String robotsNewShownKey = "robots_new_shown";

    public static boolean isRobotsNewShown() {
        return getPrefs().getBoolean(robotsNewShownKey, false);
    }

    public static void setRobotsNewShown() {
        getPrefs().edit().putBoolean(robotsNewShownKey, true).apply();
    }

    private final static String robotPrivateNewShownPrefix = "robot_private_new_shown_";

    /**
     * Keeps one boolean per id, under the prefix plus the decimal id. For example, id 7 uses key
     * robot_private_new_shown_7, and ids never set read as false.
     */
    public static boolean isRobotPrivateNewShown(int id) {
        return getPrefs().getBoolean(robotPrivateNewShownPrefix + id, false);
    }

    public static void setRobotPrivateNewShown(int id) {
        getPrefs().edit().putBoolean(robotPrivateNewShownPrefix + id, true).apply();
    }

    private final static String robotPrivateSampleShownPrefix = "robot_private_sample_shown_";

    /**
     * Uses the same prefix-plus-id scheme as the "new shown" flag, but under its own prefix, so
     * the two flags for one id are independent.
     */
    public static boolean isRobotPrivateSampleShown(int id) {
        return getPrefs().getBoolean(robotPrivateSampleShownPrefix + id, false);
    }

    public static void setRobotPrivateSampleShown(int id) {
        getPrefs().edit().putBoolean(robotPrivateSampleShownPrefix + id, true).apply();
    }


    private final static String selectedRobotIdKey = "selected_robot_id";

    /**
     * Returns the empty string when no robot has been selected.
     */
    public static String getSelectedRobotId() {
        return getPrefs().getString(selectedRobotIdKey, "");
    }


    public static void setSelectedRobotId(String val) {
        getPrefs().edit().putString(selectedRobotIdKey, val).apply();
    }


    private final static String lastPromotionMsgIdKey = "last_promotion_msg_id";

    /**
     * Returns the empty string when no promotion message id has been saved.
     */
    public static String getLastPromotionMsgId() {
        return getPrefs().getString(lastPromotionMsgIdKey, "");
    }


    public static void setLastPromotionMsgId(String val) {
        getPrefs().edit().putString(lastPromotionMsgIdKey, val).apply();
    }

    private final static String lastTimeCloseExpiringTipsKey = "last_time_close_expiring_tips";

    /**
     * Reads 0 when the expiring tips were never closed. The unit is whatever the caller passed to
     * the setter.
     */
    public static long getLastTimeCloseExpiringTips() {
        return getPrefs().getLong(lastTimeCloseExpiringTipsKey, 0);
    }

    public static void setLastTimeCloseExpiringTips(long val) {
        getPrefs().edit().putLong(lastTimeCloseExpiringTipsKey, val).apply();
    }

    private final static String lastTimeCloseExpiredTipsKey = "last_time_close_expired_tips";

    /**
     * Reads 0 when the expired tips were never closed. The unit is whatever the caller passed to
     * the setter.
     */
    public static long getLastTimeCloseExpiredTips() {
        return getPrefs().getLong(lastTimeCloseExpiredTipsKey, 0);
    }

    public static void setLastTimeCloseExpiredTips(long val) {
        getPrefs().edit().putLong(lastTimeCloseExpiredTipsKey, val).apply();
    }

    private final static String lastVersionKey = "last_version";

    public static void setLastVersion(int val) {
        getPrefs().edit().putInt(lastVersionKey, val).apply();
    }

    public static int getLastVersion() {
        // Reads 0 until setLastVersion has stored a value.
        return getPrefs().getInt(lastVersionKey, 0);
    }

    private final static String hideRespAddMsgRedDotKey = "hide_resp_add_msg_red_dot";

    /**
     * Red-dot flags are stored as int 1 once hidden and read as 0 until then. Each setter can only
     * hide its dot, and none of them restores it.
     */
    public static void setHideRespAddMsgRedDot() {
        getPrefs().edit().putInt(hideRespAddMsgRedDotKey, 1).apply();
    }

    public static int getHideRespAddMsgRedDot() {
        return getPrefs().getInt(hideRespAddMsgRedDotKey, 0);
    }

    private final static String hideRespAddAttachRedDotKey = "hide_resp_add_attach_red_dot";

    public static void setHideRespAddAttachRedDot() {
        getPrefs().edit().putInt(hideRespAddAttachRedDotKey, 1).apply();
    }

    public static int getHideRespAddAttachRedDot() {
        return getPrefs().getInt(hideRespAddAttachRedDotKey, 0);
    }

    private final static String hideRespAddVoiceRedDotKey = "hide_resp_add_voice_red_dot";

    public static void setHideRespAddVoiceRedDot() {
        getPrefs().edit().putInt(hideRespAddVoiceRedDotKey, 1).apply();
    }

    public static int getHideRespAddVoiceRedDot() {
        return getPrefs().getInt(hideRespAddVoiceRedDotKey, 0);
    }

    private final static String hideRespAddCardRedDotKey = "hide_resp_add_card_red_dot";

    public static void setHideRespAddCardRedDot() {
        getPrefs().edit().putInt(hideRespAddCardRedDotKey, 1).apply();
    }

    public static int getHideRespAddCardRedDot() {
        return getPrefs().getInt(hideRespAddCardRedDotKey, 0);
    }

    // Uses the same key as setHideRespAddCardRedDot
    public static void setHideRespAddCardRedDot2() {
        getPrefs().edit().putInt(hideRespAddCardRedDotKey, 1).apply();
    }

    // Uses the same key as getHideRespAddCardRedDot
    public static int getHideRespAddCardRedDot2() {
        return getPrefs().getInt(hideRespAddCardRedDotKey, 0);
    }

    private final static String hideRespAddVideoRedDotKey = "hide_resp_add_video_red_dot";

    public static void setHideRespAddVideoRedDot() {
        getPrefs().edit().putInt(hideRespAddVideoRedDotKey, 1).apply();
    }

    public static int getHideRespAddVideoRedDot() {
        return getPrefs().getInt(hideRespAddVideoRedDotKey, 0);
    }

    private final static String couponNewKey = "coupon_new";

    /**
     * Merges into the stored set. The set from getStringSet is copied into a new HashSet before
     * adding, because SharedPreferences requires its returned set not to be modified. Duplicates
     * collapse and stored entries stay: stored {a} plus in {a, b} saves {a, b}.
     */
    public static void addNewCoupons(Set<String> in) {
        Set<String> hashSet = new HashSet<>(getPrefs().getStringSet(couponNewKey, new HashSet<>()));
        hashSet.addAll(in);
        getPrefs().edit().putStringSet(couponNewKey, hashSet).apply();
    }

    public static boolean isNewCoupon(String c) {
        // Tests membership against the current stored set. An id counts as new once addNewCoupons
        // included it, and nothing in this class removes ids.
        return getPrefs().getStringSet(couponNewKey, new HashSet<>()).contains(c);
    }

    public static void addOneDayCoupons(Set<String> in) {
        // Uses the same copy-then-union as addNewCoupons, for the one-day set.
        Set<String> hashSet = new HashSet<>(getPrefs().getStringSet(couponOneDayKey, new HashSet<>()));
        hashSet.addAll(in);
        getPrefs().edit().putStringSet(couponOneDayKey, hashSet).apply();
    }

    public static boolean isOneDayCoupon(String c) {
        return getPrefs().getStringSet(couponOneDayKey, new HashSet<>()).contains(c);
    }

    public static void addThreeDaysCoupons(Set<String> in) {
        // Uses the same copy-then-union as addNewCoupons, for the three-day set.
        Set<String> hashSet = new HashSet<>(getPrefs().getStringSet(couponThreeDaysKey, new HashSet<>()));
        hashSet.addAll(in);
        getPrefs().edit().putStringSet(couponThreeDaysKey, hashSet).apply();
    }

    public static boolean isThreeDaysCoupon(String c) {
        return getPrefs().getStringSet(couponThreeDaysKey, new HashSet<>()).contains(c);
    }

    public static void setCouponNoticeLast(long val) {
        getPrefs().edit().putLong(couponNoticeLastKey, val).apply();
    }

    public static long getCouponNoticeLast() {
        // Reads 0 when no coupon notice time has been stored.
        return getPrefs().getLong(couponNoticeLastKey, 0);
    }

    private final static String splashAdUrlKey = "splash_ad_url";

    /**
     * Returns the empty string when no splash ad image URL has been saved.
     */
    public static String getSplashAdUrl() {
        return getPrefs().getString(splashAdUrlKey, "");
    }

    public static void setSplashAdUrl(String url) {
        getPrefs().edit().putString(splashAdUrlKey, url).apply();
    }

    private final static String splashAdJumpUrlKey = "splash_ad_jump_url";

    /**
     * Returns the empty string when no splash ad jump URL has been saved.
     */
    public static String getSplashAdJumpUrl() {
        return getPrefs().getString(splashAdJumpUrlKey, "");
    }

    public static void setSplashAdJumpUrl(String jumpUrl) {
        getPrefs().edit().putString(splashAdJumpUrlKey, jumpUrl).apply();
    }
}
