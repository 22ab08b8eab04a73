/*
 * Horizontal banner that updateState shows for a user in trial or with an expiring group, and
 * hides otherwise. The group and payFrom stored by updateState are read by onClick to open payment
 * or renewal, and a tracking event is logged first.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class TrialView extends LinearLayout {

    private Group group;
    private int payFrom;

    @BindView(R.id.buy_now)
    Button mBuyNow;
    @BindView(R.id.trial_left_days)
    TextView mTrialLeftDays;

    public TrialView(Context context) {
        this(context, null);
    }

    public TrialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.trial_view, this);
        ButterKnife.bind(this);
        setOrientation(HORIZONTAL);
        // Background, orientation and padding are set in code, so layout XML does not need to set
        // them.
        setBackgroundColor(ResUtils.getColor(R.color.common_white_color_alpha_100));
        int padding = ResUtils.getDimensionPixelSize(R.dimen.card_content_padding);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * A trial takes precedence over expiry; the expiring case is checked only when not in trial,
     * and a null group hides the banner.
     */
    public void updateState(Group group, boolean isInTrial, int payFrom) {
        if (isInTrial) {
            mBuyNow.setText(R.string.payment_buy_now);
            setVisibility(VISIBLE);
            this.group = group;
            this.payFrom = payFrom;
            // The remaining days come from UserDataManager, not from the group passed in.
            mTrialLeftDays.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.trial_left_days, UserDataManager.getTrialLeftDays())));
        } else if (group != null && group.isExpiring()) {
            mBuyNow.setText(R.string.renew_now);
            setVisibility(VISIBLE);
            this.group = group;
            this.payFrom = payFrom;
            // Shows the first permission's perm_days, so an expiring group must have at least one
            // permission.
            mTrialLeftDays.setText(Html.fromHtml(ResUtils.getFormattedString(R.string.renew_tips_group_expiring, group.permission.get(0).perm_days)));
        } else {
            // Hiding the banner does not clear the stored group and payFrom.
            setVisibility(GONE);
        }
    }

    @OnClick(R.id.buy_now)
    public void onClick() {
        // The branch depends on the stored group at click time, so an in-trial group that is also
        // expiring takes the renewal path.
        if (group != null && group.isExpiring()) {
            UmengHelper.trackEvent("click_renew_card_notice");
            List<Group> selectedGroups = new ArrayList<>();
            selectedGroups.add(group);
            // The single stored group is passed in both list arguments.
            UserDataManager.openPaymentActivity(getContext(), payFrom, true, selectedGroups, selectedGroups);
        } else {
            UmengHelper.trackEvent("click_pay_button_in_notice");
            UserDataManager.openPaymentPage(getContext(), payFrom, group);
        }

    }

}
