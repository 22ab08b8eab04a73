/*
 * showPermission must run before a pay button is tapped. It stores the order id, permission type,
 * group limit and group names that onClick later packs into the event, and it picks one of four
 * layouts for the purchase description. Each pay-button tap first logs analytics by permission
 * type and by pay channel, even when the terms box is unchecked, and only then checks the terms.
 * The constructor inflates the layout before ButterKnife.bind, because the bound ids live in that
 * layout.
 */
package com.zenlaro.client.feature.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.UserTermsView;
import com.zenlaro.client.feature.account.PaymentPayEvent;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.account.result.OrderData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Order confirmation card: shows what is being bought and the price, then posts a PaymentPayEvent
 * event when a pay button is pressed with the terms accepted.
 */
public class PaymentPermConfirmView extends LinearLayout {

    /**
     * Captured by showPermission for the later PaymentPayEvent. permType also selects the
     * analytics event in logPayOrder.
     */
    private int permType;
    private boolean isRenew;
    private String orderId;
    private List<String> groupNames;
    private int groupLimit;

    public PaymentPermConfirmView(Context context) {
        this(context, null);
    }

    public PaymentPermConfirmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentPermConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.payment_perm_confirm_view, this);
        setOrientation(VERTICAL);
        // One dimension is used for all four sides, giving the card an even inset.
        int padding = ResUtils.getDimensionPixelSize(R.dimen.card_content_padding);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(ResUtils.getColor(R.color.common_white_color_alpha_100));
        ButterKnife.bind(this);
    }

    /**
     * The order of checks decides the layout: a renewal wins over every other case, then group-C
     * updates, then special permissions, and anything else is shown as a new purchase with its
     * group count. groupNames is kept for the event, while updateGroupNames is only displayed.
     * data is read for orderId and totalFee, so it must not be null.
     */
    public void showPermission(int permType, boolean isRenew, int groupCount, int groupLimit, List<String> groupNames, List<String> updateGroupNames, OrderData data) {

        this.orderId = data.orderId;
        this.permType = permType;
        this.isRenew = isRenew;
        this.groupLimit = groupLimit;
        this.groupNames = groupNames;

        if (isRenew) {
            mName.setText(UserDataManager.getPermissionName(this.permType));
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(VISIBLE);
            mUpdateRenewGroupLabel.setText(R.string.perm_group_renew);
            renderRenewGroups(updateGroupNames);
        } else if (UserDataManager.isPermissionGroupC(permType)) {
            // The source label is the advanced name for type 9 and the basic name otherwise. The
            // target label is the advanced name for type 7 and the ultimate name otherwise. So
            // type 7 shows basic to advanced, and type 9 shows advanced to ultimate.
            String sourceName = ResUtils.getString(permType == 9
                    ? R.string.perm_name_advanced : R.string.perm_name_basic);
            String targetName = ResUtils.getString(permType == 7
                    ? R.string.perm_name_advanced : R.string.perm_name_ultimate);
            mName.setText(ResUtils.getFormattedString(R.string.perm_update, sourceName, targetName));
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(VISIBLE);
            mUpdateRenewGroupLabel.setText(R.string.perm_group_update);
            renderRenewGroups(updateGroupNames);
        } else if (UserDataManager.isSpecialPermission(this.permType)) {
            // Special permissions hide the name and both group sections, leaving only the price.
            mName.setVisibility(GONE);
            mBuyGroupInfo.setVisibility(GONE);
            mUpdateRenewGroupInfo.setVisibility(GONE);
        } else {
            mName.setText(UserDataManager.getPermissionName(this.permType));
            mBuyGroupInfo.setVisibility(VISIBLE);
            mGroupCount.setText(ResUtils.getFormattedString(R.string.perm_count, groupCount));
            mUpdateRenewGroupInfo.setVisibility(GONE);
        }

        // The price is set after every branch, with the currency sign placed after the number.
        mTotalPrice.setText(ResUtils.formatTwoDecimals(data.totalFee) + "￥");
    }

    /**
     * Rebuilds the list from scratch. Old rows are removed first, so repeated showPermission calls
     * do not stack names, and an empty or absent list leaves the container empty.
     */
    private void renderRenewGroups(List<String> names) {
        mUpdateRenewGroupContainer.removeAllViews();
        if (!ResUtils.isEmpty(names)) {
            for (String name : names) {
                TextView nameView = new TextView(getContext());
                // COMPLEX_UNIT_PX is used because getDimensionPixelSize already returns pixels; a
                // dp or sp unit would scale the size a second time.
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimensionPixelSize(R.dimen.x28));
                nameView.setTextColor(ResUtils.getColor(R.color.common_color_40));
                nameView.setText(name);
                mUpdateRenewGroupContainer.addView(nameView);
            }
        }
    }

    @BindView(R.id.name)
    TextView mName;

    @BindView(R.id.buy_group_info)
    LinearLayout mBuyGroupInfo;
    @BindView(R.id.group_count)
    TextView mGroupCount;

    @BindView(R.id.update_renew_group_info)
    LinearLayout mUpdateRenewGroupInfo;
    @BindView(R.id.update_renew_group_label)
    TextView mUpdateRenewGroupLabel;
    @BindView(R.id.update_renew_group_container)
    LinearLayout mUpdateRenewGroupContainer;

    @BindView(R.id.total_price)
    TextView mTotalPrice;

    @BindView(R.id.use_terms)
    UserTermsView mUseTerms;

    @OnClick({R.id.confirm_pay_ali, R.id.confirm_pay_wx})
    public void onClick(View v) {
        // Analytics are recorded before the terms check, so a tap rejected for unchecked terms is
        // still logged.
        logPayOrder();
        switch (v.getId()) {
            case R.id.confirm_pay_ali:
                UmengHelper.trackEvent("pay_type_alipay_clicked");
                break;
            case R.id.confirm_pay_wx:
                UmengHelper.trackEvent("pay_type_wechat_clicked");
                break;
        }
        // With the terms unchecked, only a toast appears and no event is posted.
        if (!mUseTerms.isChecked()) {
            UiUtils.showToast(R.string.use_terms_not_check_tips);
        } else {
            // The pay channel comes from the tapped button through payTypeOf. The other values are
            // the ones stored by the last showPermission call.
            EventBus.getDefault().post(new PaymentPayEvent(payTypeOf(v.getId()), orderId, permType, groupLimit, groupNames));
        }
    }

    /**
     * The first matching check wins, so a type that satisfies several predicates is logged once,
     * under the earliest one. Nothing is logged when no check matches.
     */
    private void logPayOrder() {
        if (UserDataManager.isBasicPermission(permType)) {
            UmengHelper.trackEvent("pay_order_starter");
        } else if (permType == 6) {
            UmengHelper.trackEvent("pay_order_premium");
        } else if (permType == 2) {
            UmengHelper.trackEvent("pay_order_ultimate");
        } else if (UserDataManager.isPermissionGroupC(permType)) {
            UmengHelper.trackEvent("pay_order_update");
        } else if (UserDataManager.isChangeGroupTicket(permType)) {
            UmengHelper.trackEvent("pay_order_changegroups");
        } else if (UserDataManager.isSpecialPermission(permType)) {
            UmengHelper.trackEvent("pay_order_personal");
        }
    }

    /**
     * Maps the confirm_pay_wx button to 1 and confirm_pay_ali to 2. Any other id also falls back
     * to 2.
     */
    public int payTypeOf(int id) {
        switch (id) {
            case R.id.confirm_pay_wx:
                return 1;
            case R.id.confirm_pay_ali:
                return 2;
            default:
                return 2;
        }
    }
}
