/*
 * Central gate for Umeng analytics and sharing. Every method first checks
 * PreferenceStore.isPrivacyAgreed and does nothing until the user has agreed; getChannel returns
 * an empty string instead. Calls made before agreement are therefore dropped, not queued. init
 * configures the SDK and the WeChat platform keys, onResume/onPause and onPageStart/onPageEnd
 * report sessions and pages, and trackEvent records one of the event ids declared here. The Alipay
 * and WeChat payment classes call trackEvent with the pay-type success ids once their SDK reports
 * a paid order.
 */
package com.zenlaro.client.common.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.ResUtils;

public class UmengHelper {
    private static final String TAG = "UmengHelper";

    /**
     * Event ids passed to trackEvent. The string value is what gets reported, so renaming a
     * constant keeps the data while changing its value reports under a different id.
     */
    public static final String CLICK_DROP_NOTICE_IN_HELPPAGE = "click_drop_notice_in_helppage";
    public static final String CLICK_DROP_NOTICE_IN_ROBOTPAGE = "click_drop_notice_in_robotpage";
    public static final String SHOW_COMPARE_TABLE = "show_compare_table";
    public static final String CLICK_CHANGE_GROUPS_BTN = "click_change_groups_btn";
    public static final String CLICK_CHOOSE_GROUPS_BTN = "click_choose_groups_btn";
    public static final String CHANGE_GROUPS_SUCCESS = "change_groups_success";
    /**
     * Order-page entry events, one for each plan or entry route.
     */
    public static final String ENTRY_ORDER_PAGE_STARTER = "entry_order_page_starter";
    public static final String ENTRY_ORDER_PAGE_PREMIUM = "entry_order_page_premium";
    public static final String ENTRY_ORDER_PAGE_ULTIMATE = "entry_order_page_ultimate";
    public static final String ENTRY_ORDER_PAGE_ENTERPRISE = "entry_order_page_enterprise";
    public static final String ENTRY_ORDER_PAGE_UPDATE = "entry_order_page_update";
    public static final String ENTRY_ORDER_PAGE_RENEW = "entry_order_page_renew";
    public static final String ENTRY_ORDER_PAGE_CHANGEGROUPS = "entry_order_page_changegroups";
    public static final String ENTRY_ORDER_PAGE_PERSONAL = "entry_order_page_personal";
    /**
     * Detail-view events exist for only three of the plan pages.
     */
    public static final String SHOW_DETAIL_IN_STARTER_PAGE = "show_detail_in_starter_page";
    public static final String SHOW_DETAIL_IN_PREMIUM_PAGE = "show_detail_in_premium_page";
    public static final String SHOW_DETAIL_IN_ULTIMATE_PAGE = "show_detail_in_ultimate_page";
    // 下单
    public static final String CREATE_ORDER_STARTER = "create_order_starter";
    public static final String CREATE_ORDER_PREMIUM = "create_order_premium";
    public static final String CREATE_ORDER_ULTIMATE = "create_order_ultimate";
    public static final String CREATE_ORDER_UPDATE = "create_order_update";
    public static final String CREATE_ORDER_CHANGEGROUPS = "create_order_changegroups";
    public static final String CREATE_ORDER_PERSONAL = "create_order_personal";
    // 支付
    public static final String PAY_ORDER_STARTER = "pay_order_starter";
    public static final String PAY_ORDER_PREMIUM = "pay_order_premium";
    /**
     * LOGIN and the three button clicks below sit inside the payment block but have nothing to do
     * with payment; the pay-order ids continue after them.
     */
    public static final String LOGIN = "login";
    public static final String CLICK_DOWNLOAD_BTN = "click_download_btn";
    public static final String CLICK_HELP_BTN_TITLE_BAR = "click_help_btn_title_bar";
    public static final String CLICK_HELP_BTN_SIDE_BAR = "click_help_btn_side_bar";

    /**
     * Pay-order ids for the remaining plans come first, then success events for each plan. The
     * success set has no change-groups or personal entry.
     */
    public static final String PAY_ORDER_ULTIMATE = "pay_order_ultimate";
    public static final String PAY_ORDER_UPDATE = "pay_order_update";
    public static final String PAY_ORDER_CHANGEGROUPS = "pay_order_changegroups";
    public static final String PAY_ORDER_PERSONAL = "pay_order_personal";
    public static final String PAY_ORDER_SUCCESS_STARTER = "pay_order_success_starter";
    public static final String PAY_ORDER_SUCCESS_PREMIUM = "pay_order_success_premium";
    public static final String PAY_ORDER_SUCCESS_ULTIMATE = "pay_order_success_ultimate";
    public static final String PAY_ORDER_SUCCESS_UPDATE = "pay_order_success_update";
    /**
     * The two success ids here are tracked by AliPayResultRunnable and WeChatPayHelper when the
     * payment SDK reports success.
     */
    public static final String PAY_TYPE_ALIPAY_CLICKED = "pay_type_alipay_clicked";
    public static final String PAY_TYPE_ALIPAY_SUCCESS = "pay_type_alipay_success";
    public static final String PAY_TYPE_WECHAT_CLICKED = "pay_type_wechat_clicked";
    public static final String PAY_TYPE_WECHAT_SUCCESS = "pay_type_wechat_success";
    /**
     * Pay button clicks, split by where the button sits: the notice, the title bar or the account
     * page.
     */
    public static final String CLICK_PAY_BUTTON_IN_NOTICE = "click_pay_button_in_notice";
    public static final String CLICK_PAY_BUTTON_IN_TITLEBAR = "click_pay_button_in_titlebar";
    public static final String CLICK_PAY_BUTTON_IN_MYACCOUNT = "click_pay_button_in_myaccount";
    /**
     * Pairs of dialog show and click events. For the turn-on notice dialog, both the pay button
     * and the turn-on button are tracked.
     */
    public static final String PAY_NOTICE_DIALOG_SHOW = "pay_notice_dialog_show";
    public static final String PAY_NOTICE_DIALOG_CLICK_PAY_BTN = "pay_notice_dialog_click_pay_btn";
    public static final String TURN_ON_NOTICE_DIALOG_SHOW = "turn_on_notice_dialog_show";
    public static final String TURN_ON_NOTICE_DIALOG_CLICK_PAY_BTN = "turn_on_notice_dialog_click_pay_btn";
    public static final String TURN_ON_NOTICE_DIALOG_CLICK_TURN_ON = "turn_on_notice_dialog_click_turn_on";
    /**
     * Events for renewal and group notices, plus the guideline and download prompts.
     */
    public static final String SHOW_RENEW_CARD_NOTICE = "show_renew_card_notice";
    public static final String CLICK_RENEW_CARD_NOTICE = "click_renew_card_notice";
    public static final String CLICK_RENEW_GROUPS_NOTICE = "click_renew_groups_notice";
    public static final String CLICK_MIGRATE_IPAD_GROUP_GUIDELINE = "click_migrate_ipad_group_guideline";
    public static final String MORE_GROUPS_BTN = "more_groups_btn";
    public static final String SHOW_DOWNLOAD_DIALOG = "show_download_dialog";

    public static final String TO_REGISTER = "to_register";
    //点击注册按钮
    public static final String REGISTER = "register";
    //点击登录页登录按钮
    public static final String TO_LOGIN = "to_login";
    //点击修改密码按钮
    public static final String CHANGE_PASSWORD = "change_password";
    public static final String RESET_PASSWORD = "reset_password";
    //登录成功
    public static final String LOGIN_SUCCESS = "login_success";
    //注册成功
    public static final String REGISTER_SUCCESS = "register_success";
    //修改密码成功
    public static final String CHANGE_PASSWORD_SUCCESS = "change_password_success";

    /**
     * Two red-packet dialogs, each with one show event and one button event.
     */
    public static final String RED_PACKET_DIALOG_1_SHOW = "red_packet_dialog_1_show";
    public static final String RED_PACKET_DIALOG_2_SHOW = "red_packet_dialog_2_show";
    public static final String RED_PACKET_DIALOG_1_CREATE = "red_packet_dialog_1_create";
    public static final String RED_PACKET_DIALOG_2_KNOWN = "red_packet_dialog_2_known";

    //添加免费时间结束弹窗埋点
    public static final String SHOW_FREE_PERIOD_ENDED_DIALOG = "show_free_period_ended_dialog";
    public static final String PAY_FREE_PERIOD_ENDED_DIALOG = "pay_free_period_ended_dialog";

    //添加创建机器人页面埋点
    public static final String ENTRY_CREATE_ROBOT_PAGE = "entry_create_robot_page";
    public static final String SHOW_QRCODE_HELP_DIALOG = "show_qrcode_help_dialog";
    public static final String CLICK_CREATE_ROBOT_GUIDELINE = "click_create_robot_guideline";
    public static final String CREATE_ROBOT_SUCCESS = "create_robot_success";
    public static final String DROP_ROBOT = "drop_robot";

    //添加加群界面埋点
    public static final String ENTRY_ADD_GROUP_PAGE = "entry_add_group_page";
    public static final String SELECT_ALL_GROUPS = "select_all_groups";
    public static final String CANCEL_ALL_GROUPS = "cancel_all_groups";
    public static final String CLICK_ADD_GROUP_GUIDELINE = "click_add_group_guideline";
    public static final String ADD_GROUP_SUCCESS = "add_group_success";

    //添加用户Guideline页面埋点
    public static final String ENTRY_GUIDELINE_PAGE = "entry_guideline_page";
    //添加用户点击guideline试用功能按钮埋点
    public static final String CLICK_GUIDELINE_PAGE_TRY_BTN = "click_guideline_page_try_btn";

    /**
     * Returns early without agreement, so analytics and sharing start only if init is called again
     * after the user agrees; nothing in this class re-runs it.
     */
    public static void init() {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        UMConfigure.init(WechatHelperApplication.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, "");
        // The WeChat app id and key come from string resources; WeChatPayHelper.register reads the
        // same app id resource.
        PlatformConfig.setWeixin(ResUtils.getString(R.string.wx_app_id),
                ResUtils.getString(R.string.wx_app_key));
        UMShareAPI.get(WechatHelperApplication.getInstance());
    }

    /**
     * Opens a share panel limited to WeChat session, circle and favourite targets. ShareListener
     * only logs the outcome, so the caller gets no result.
     */
    public static void share2(Activity activity, ShareContent content) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        new ShareAction(activity)
                .setShareContent(content)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new ShareListener())
                .open();
    }

    public static void shareImage(Activity activity, UMImage image) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        // Unlike share2, this skips the panel and shares the image straight to a WeChat session,
        // with no callback attached.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).share();
    }

    /**
     * Before agreement, callers get an empty string here rather than null.
     */
    public static String getChannel() {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return "";
        }
        return AnalyticsConfig.getChannel(WechatHelperApplication.getInstance());
    }

    /**
     * Meant to be paired with onPause in each activity's lifecycle. If agreement arrives between
     * the two calls, the resume is skipped and only the pause is reported.
     */
    public static void onResume(Context context) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        MobclickAgent.onPause(context);
    }

    /**
     * Empty or null page names are ignored, so no unnamed page is recorded. onPageEnd applies the
     * same check, which keeps start and end paired on the same name.
     */
    public static void onPageStart(String pageName) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        Log.d(TAG, "onPageStart:" + pageName);
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        Log.d(TAG, "onPageEnd:" + pageName);
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * Reports against the application context and logs each id before sending. Example:
     * trackEvent(PAY_TYPE_WECHAT_SUCCESS) with agreement logs "trackEvent:pay_type_wechat_success"
     * and then sends that id. Without agreement, nothing is logged or sent.
     */
    public static void trackEvent(String eventId) {
        if (!PreferenceStore.isPrivacyAgreed()) {
            return;
        }
        Log.d(TAG, "trackEvent:" + eventId);
        MobclickAgent.onEvent(WechatHelperApplication.getInstance(), eventId);
    }
}
