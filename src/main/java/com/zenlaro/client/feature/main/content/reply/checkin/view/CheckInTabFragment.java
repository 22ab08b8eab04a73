/*
 * Hosts two CheckInReplyFragment pages, ongoing and ended, inside a SlidingTabView that is built
 * in code. Each page receives a copy of this fragment's arguments with an added "ongoing" flag.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.view.slidingtab.SlidingTabItem;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

import java.util.ArrayList;
import java.util.List;

public class CheckInTabFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout resource is used; the tab view itself is the fragment's root, which
        // onViewCreated casts back.
        return new SlidingTabView(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<SlidingTabItem> tabItems = createTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        // Uses the child fragment manager because the pages are nested inside this fragment.
        tabView.setTabs(getChildFragmentManager(), tabItems);
        // The offscreen limit equals the tab count of 2, so neither page is torn down while the
        // other is shown.
        tabView.setOffscreenPageLimit(ResUtils.sizeOf(tabItems));
    }

    private List<SlidingTabItem> createTabs() {
        List<SlidingTabItem> tabItems = new ArrayList<>();
        CheckInReplyFragment ongoingFragment = new CheckInReplyFragment();
        // Each page gets its own copy of the arguments, so setting "ongoing" on one does not
        // change the other page's bundle or this fragment's.
        Bundle ongoingBundle = new Bundle(getArguments());
        ongoingBundle.putBoolean("ongoing", true);
        ongoingFragment.setArguments(ongoingBundle);
        CheckInReplyFragment endedFragment = new CheckInReplyFragment();
        Bundle endedBundle = new Bundle(getArguments());
        endedBundle.putBoolean("ongoing", false);
        endedFragment.setArguments(endedBundle);
        // Tab ids 0 and 1 follow insertion order, with ongoing first.
        tabItems.add(new SlidingTabItem(0, getString(R.string.check_in_ongoing), ongoingFragment));
        tabItems.add(new SlidingTabItem(1, getString(R.string.check_in_end), endedFragment));
        return tabItems;
    }

}
