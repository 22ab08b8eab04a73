/*
 * Shows a group's statistics in three swipeable tabs: today, yesterday and history. When the group
 * in its arguments has expired, it also shows a payment guide dialog over the tabs. Its arguments
 * carry the group and permId and are copied into every tab fragment, so all tabs see the same
 * group. onViewCreated builds the tabs and hands them to the sliding tab view before it checks
 * expiry.
 */
package com.zenlaro.client.feature.main.content.statistics;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.PaymentGuideDialog;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;
import com.zenlaro.client.feature.main.content.statistics.all.fragment.StatisticsAllFragment;
import com.zenlaro.client.feature.main.content.statistics.history.view.StatisticsHistoryFragment;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics screen of a group: tabs for today, yesterday and the history. For an expired
 * group it first shows the payment notice.
 */
public class PayNoticePresenter extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is the tab view itself, with no layout inflated, and onViewCreated relies
        // on that when it casts view.
        return new SlidingTabView(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<SlidingTabItem> tabItems = createTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        // The child fragment manager ties the tab fragments to this fragment's lifecycle rather
        // than to the activity's.
        tabView.setTabs(getChildFragmentManager(), tabItems);
        tabView.setOffscreenPageLimit(ResUtils.sizeOf(tabItems));

        // A missing group counts as not expired, so no dialog is shown.
        if (getGroup() != null && getGroup().isExpired()) {
            showPayNotice();
        }
    }

    private List<SlidingTabItem> createTabs() {
        List<SlidingTabItem> tabItems = new ArrayList<>();

        StatisticsAllFragment todayFragment = new StatisticsAllFragment();
        // Each tab gets its own copy of the arguments. The yesterday flag put on one copy
        // therefore reaches neither the other tabs nor this fragment's arguments.
        Bundle todayBundle = new Bundle(getArguments());
        todayBundle.putBoolean("yesterday", false);
        todayFragment.setArguments(todayBundle);

        StatisticsAllFragment yesterdayFragment = new StatisticsAllFragment();
        Bundle yesterdayBundle = new Bundle(getArguments());
        yesterdayBundle.putBoolean("yesterday", true);
        yesterdayFragment.setArguments(yesterdayBundle);

        StatisticsHistoryFragment historyFragment = new StatisticsHistoryFragment();
        historyFragment.setArguments(new Bundle(getArguments()));

        tabItems.add(new SlidingTabItem(0, getString(R.string.statistics_tab_today), todayFragment));
        tabItems.add(new SlidingTabItem(1, getString(R.string.statistics_tab_yesterday), yesterdayFragment));
        tabItems.add(new SlidingTabItem(2, getString(R.string.statistics_tab_history), historyFragment));
        return tabItems;
    }

    private void showPayNotice() {
        // Tracked each time the dialog is about to show, which is once per view creation for an
        // expired group.
        UmengHelper.trackEvent("pay_notice_dialog_show");

        PaymentGuideDialog dialog = new PaymentGuideDialog(getContext());
        dialog.setTitle(R.string.payment_guide_dialog_title);
        // The message is a template filled with the statistics menu name.
        dialog.setMessageText(ResUtils.getFormattedString(R.string.payment_guide_dialog_message_feature, getString(R.string.group_menu_statistics)));
        dialog.setLeftButtonResource(R.string.payment_guide_dialog_left_button, new PayNoticeClickListener(this, dialog));
        dialog.show();
    }

    /**
     * The payment page to open, as the menu passed it.
     */
    public int getPaymentType() {
        // Throws if the fragment was created without arguments. A missing permId reads as 0.
        return getArguments().getInt("permId");
    }

    public Group getGroup() {
        return getArguments().getParcelable("group");
    }
}
