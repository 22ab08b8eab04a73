package com.zenlaro.client.feature.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.feature.account.view.AccountPermView;
import com.zenlaro.client.feature.account.view.PaymentActivity;
import com.zenlaro.client.feature.account.view.PaymentPermView;
import com.zenlaro.client.feature.login.view.LoginRegisterActivity;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class AccountAndPaymentTest {

    /** The menu's account row opens the account page; pausing and resuming the service reach the stand-in. */
    @Test
    public void accountPagePausesAndResumesService() {
        Activity account = openAccount(Screens.logIn());
        // The pause or resume label appears only after the page has the service state, so the wait
        // accepts either one.
        Screens.waitFor(() -> shows(account, "暂停服务") || shows(account, "恢复服务"));
        Screens.click(account, "暂停服务");
        // The request goes out only after the confirmation is answered, and the label flips when
        // the reply comes back, hence the wait after each answer.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor(() -> shows(account, "恢复服务"));
        Screens.click(account, "恢复服务");
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor(() -> shows(account, "暂停服务"));
    }

    /** Log out drops the session; deleting the account is confirmed by the stand-in; both go to log-in. */
    @Test
    public void logOutAndDeleteAccountGoToLogin() {
        Activity account = openAccount(Screens.logIn());
        Screens.click(account, "退出登录");
        // Logging out leaves the stored token as the empty string. This is checked before the
        // log-in screen is looked for.
        assertEquals("", PreferenceStore.getAccessToken());
        assertEquals(LoginRegisterActivity.class.getName(), Screens.nextStarted(account).getComponent().getClassName());

        // A second log-in gives a fresh session for the delete path, because the first session was
        // dropped.
        Activity again = openAccount(Screens.logIn());
        Screens.click(again, "注销账户");
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // Deleting goes through the server. The toast is awaited before the log-in screen is
        // expected.
        Screens.waitFor(() -> "账户已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginRegisterActivity.class.getName(), Screens.nextStarted(again).getComponent().getClassName());
    }

    /**
     * Title-bar pay; the basic plan (level 4, 20 a month) for 12 months is priced 240 and
     * ordered; Alipay, then WeChat (its answer through the app's WeChat entry) answer cancelled:
     * the screen says not paid, nothing is unlocked.
     */
    @Test
    public void payButtonPlacesOrderThatStaysUnpaid() {
        MainActivity main = Screens.logIn();
        Activity pay = openPayment(main);
        // 240.00 is the basic plan's 20 a month times 12 months. The wait covers the prices
        // arriving from the server.
        Screens.waitFor(() -> startingWith(root(pay), "应付：¥240.00") != null);
        // Counting orders first lets the check below see a new one whatever earlier tests left
        // behind.
        int before = SERVER.list("orders", SERVER.defaultUid()).size();
        // The submit button is searched inside the plan view that holds the 240 price line, so the
        // order is for that plan.
        Screens.tap(permViewOf(startingWith(root(pay), "应付：¥240.00")).findViewById(R.id.submit_order));
        Screens.waitFor(() -> shows(pay, "240.00￥"));
        ((CheckBox) pay.findViewById(R.id.use_terms)).setChecked(true);
        Screens.click(pay, "支付宝支付");
        Screens.waitFor(() -> "支付未完成, 用户取消".equals(ShadowToast.getTextOfLatestToast()));
        // The order stays on the server although it was never paid.
        assertTrue(SERVER.list("orders", SERVER.defaultUid()).size() > before);
        // The newest order is last. A delta of 0 means the total must be exactly 240.
        assertEquals(240f, last(SERVER.list("orders", SERVER.defaultUid())).get("totalFee").getAsFloat(), 0f);

        Screens.click(pay, "微信支付");
        // The reply is built as the WeChat SDK delivers it: a PayResp bundle with the message
        // token, addressed to WXPayEntryActivity in this package.
        PayResp cancelled = new PayResp(); // what WeChat sends back, through the SDK's own channel
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = pay.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        cancelled.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(pay, answer);
        // The entry screen finishes as soon as it has passed the answer on. The cancelled toast
        // then comes from the payment screen.
        assertTrue(Screens.open(Screens.nextStarted(pay)).isFinishing());
        Screens.waitFor(() -> "支付未完成, 支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The payment screen stays open with its pay buttons, so nothing was unlocked.
        assertTrue(shows(pay, "支付宝支付"));
    }

    /** The balance page shows no prepaid plan (the stand-in sells none); its buy button opens payment. */
    @Test
    public void balancePageLeadsToPayment() {
        Activity account = openAccount(Screens.logIn());
        Screens.click(account, "套餐余额");
        Screens.click(account, "购买套餐");
        assertEquals(PaymentActivity.class.getName(), Screens.nextStarted(account).getComponent().getClassName());
        // No prepaid plan is held, so the ultimate row is not shown.
        assertTrue(account.findViewById(R.id.perm_ultimate).getVisibility() != View.VISIBLE);
    }

    /** A prepaid plan (given by the test) is spent on a ticked free group, which then has the plan. */
    @Test
    public void prepaidPlanOpensForTickedGroup() {
        SERVER.seedRobot("r-acct52", "Acct robot");
        SERVER.seedGroup("g-acct52", "Free club 52", "r-acct52");
        SERVER.grantPrepaid(6, 6, 1);
        Activity account = openAccount(Screens.logIn());
        Screens.click(account, "套餐余额");
        Screens.click(account, "使用");
        Activity open = Screens.open(Screens.nextStarted(account));
        Screens.waitFor(() -> startingWith(root(open), "Free club 52") != null);
        // Clicking the name ticks the group's row.
        startingWith(root(open), "Free club 52").performClick();
        Screens.click(open, "开通");
        Screens.waitFor(() -> shows(open, "开通成功"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        Screens.waitFor(open::isFinishing);
        // The group shows in UserDataManager's level-6 list only once the user data has been
        // fetched again, hence the wait.
        Screens.waitFor(() -> UserDataManager.getLevel6Groups().stream().anyMatch(g -> "g-acct52".equals(g.gid)));
    }

    /**
     * A coupon given after log-in shows on the open coupon page once the account's user data
     * arrives; paying from there, picking no coupon and then the coupon lowers the price by it.
     */
    @Test
    public void couponPageRefreshesAndPickedCouponLowersPrice() {
        MainActivity main = Screens.logIn();
        // The coupon is granted after log-in, so the first user data has none and the coupon page
        // must refresh to show it.
        SERVER.grantCoupon(3, 5f, 0f);
        final Activity account;
        // While this block holds SERVER's monitor, the coupon page opens and shows its empty
        // state. After release, the user data with the coupon arrives.
        synchronized (SERVER) { // a slow stand-in: the account's user data comes once the coupon page is open
            account = openAccount(main);
            Screens.click(account, "0 张");
            Screens.waitFor(() -> shows(account, "暂无优惠券"));
        }
        Screens.waitFor(() -> shows(account, "立减5.0"));
        Screens.click(account, "去使用");
        Activity pay = Screens.open(Screens.nextStarted(account));
        Screens.waitFor(() -> shows(pay, "选择优惠券"));
        TextView price = permViewOf(Screens.find(root(pay), "选择优惠券")).findViewById(R.id.price);
        pickCoupon(pay, "不使用优惠券");
        // Cutting off the prefix leaves the amount, e.g. a price line of 240.00 parses to 240.0.
        float full = Float.parseFloat(price.getText().toString().substring("应付：¥".length()));
        pickCoupon(pay, "立减5.0");
        // The coupon takes off its 5, e.g. 240.0 becomes 235.0. The 0.001 tolerance absorbs float
        // rounding.
        assertEquals(full - 5, Float.parseFloat(price.getText().toString().substring("应付：¥".length())), 0.001f);
    }

    /**
     * Paid and free groups are listed, a basic group of level 4 too; upgrading the ticked basic
     * group and renewing a ticked paid group open the upgrade and the renewal for them.
     */
    @Test
    public void paidAndFreeGroupsAndRenew() {
        SERVER.seedRobot("r-acct56", "Acct robot");
        SERVER.seedGroup("g-acct56-paid", "Paid club 56", "r-acct56");
        SERVER.grantPermission("g-acct56-paid", 2);
        SERVER.seedGroup("g-acct56-basic", "Basic club 56", "r-acct56");
        SERVER.grantPermission("g-acct56-basic", 4);
        SERVER.seedGroup("g-acct56-free", "Free club 56", "r-acct56");
        Activity account = openAccount(Screens.logIn());
        Screens.click(account, "免费群");
        Screens.waitFor(() -> startingWith(root(account), "Free club 56") != null);
        // Back leaves the free-group list before the paid groups are opened.
        account.onBackPressed();
        Screens.click(account, "付费群");
        // The level-4 group is the basic one, so its section offers the upgrade.
        Activity upgrade = Screens.open(intentFromSection(account, "Basic club 56", R.id.upgrade));
        Screens.waitFor(() -> shows(upgrade, "基础版升级到高级版") && shows(upgrade, "应付：¥200.00"));
        Activity pay = Screens.open(intentFromSection(account, "Paid club 56", R.id.renew));
        Screens.waitFor(() -> shows(pay, "旗舰版续费") && startingWith(root(pay), "应付：¥") != null);
        // The renewal screen opens with the group already ticked.
        assertTrue(((CheckBox) startingWith(root(pay), "Paid club 56")).isChecked());
    }

    /**
     * A paid group's plan moves to another group through the change-group and select screens,
     * spending the one ticket given; buying tickets opens their payment.
     */
    @Test
    public void changeGroupMovesPlan() {
        SERVER.seedRobot("r-acct53", "Acct robot");
        SERVER.seedGroup("g-acct53-old", "Old club 53", "r-acct53");
        SERVER.grantPermission("g-acct53-old", 2);
        SERVER.seedGroup("g-acct53-new", "New club 53", "r-acct53");
        // The 1 is the ticket count the change screen shows below.
        SERVER.grantTickets(10001, 1);
        Activity account = openAccount(Screens.logIn());
        Screens.click(account, "付费群");
        Activity change = Screens.open(intentFromSection(account, "Old club 53", R.id.change_group));
        Screens.waitFor(() -> shows(change, "剩余换群券：1 张") && shows(change, "Old club 53"));
        Screens.click(change, "购买换群券");
        Activity buy = Screens.open(Screens.nextStarted(change));
        Screens.waitFor(() -> shows(buy, "旗舰版换群券") && shows(buy, "应付：¥50.00"));
        Intent selectIntent;
        do { // the candidate groups may arrive after the ticket count: a person would tap again
            shadowOf(Looper.getMainLooper()).idle();
            change.findViewById(R.id.new_group).performClick();
            // Each tap is confirmed before the select screen starts.
            Screens.answer(DialogInterface.BUTTON_POSITIVE);
            Screens.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
            selectIntent = Screens.nextStarted(change);
        } while (selectIntent.getParcelableArrayListExtra("groups").isEmpty());
        Activity select = Screens.open(selectIntent);
        Screens.click(select, "New club 53");
        select.findViewById(R.id.confirm).performClick();
        // Robolectric does not pass results between activities by itself, so the select screen's
        // result is handed to the change screen here.
        shadowOf(change).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle(); // ends ButterKnife's click debounce
        Screens.click(change, "确认换群");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && startingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已换好 1 个群") != null);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        // The count falls from 1 to 0 once the plan has moved.
        Screens.waitFor(() -> shows(change, "剩余换群券：0 张"));
    }

    private static Activity openAccount(MainActivity main) {
        Screens.click(main, "我的账户");
        return Screens.open(Screens.nextStarted(main));
    }

    private static Activity openPayment(MainActivity main) {
        Screens.click(main, "付费");
        return Screens.open(Screens.nextStarted(main));
    }

    /** Ticks the group row in its plan section on the paid page, clicks the section's button, returns the started screen. */
    private static Intent intentFromSection(Activity account, String group, int button) {
        Screens.waitFor(() -> startingWith(root(account), group) != null);
        View row = startingWith(root(account), group);
        row.performClick();
        View section = row;
        while (!(section instanceof AccountPermView)) section = (View) section.getParent();
        section.findViewById(button).performClick();
        return Screens.nextStarted(account);
    }

    /** On the payment screen: opens the coupon pick of the first plan and picks the row with this text. */
    private static void pickCoupon(Activity pay, String coupon) {
        Screens.click(pay, "选择优惠券");
        Activity pick = Screens.open(Screens.nextStarted(pay));
        Screens.click(pick, coupon);
        // Picking a row closes the pick screen.
        assertTrue(pick.isFinishing());
    }

    private static PaymentPermView permViewOf(View view) {
        while (!(view instanceof PaymentPermView)) view = (View) view.getParent();
        return (PaymentPermView) view;
    }

    private static com.google.gson.JsonObject last(com.google.gson.JsonArray list) {
        // The newest entry is last. An empty list throws.
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.find(root(activity), text) != null;
    }

    /** The shown text view whose text starts with the prefix, or null. */
    private static TextView startingWith(View view, String prefix) {
        // Hidden views and everything under them are skipped, so text on hidden pages never
        // matches. The search is depth-first and returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = startingWith(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
