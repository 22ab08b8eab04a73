/*
 * Builds the auto reply screen as a tab view with one AutoReplyListFragment for each entry in
 * TYPES. Each tab gets a copy of this fragment's arguments plus its own type. Its title comes from
 * the string array entry at the same index.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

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

/**
 * The auto reply screen of a group: one tab per auto reply type.
 */
public class AutoReplyPagerFragment extends BaseFragment {

    /** keyword replies, replies to new members, link share replies */
    private static final int[] TYPES = {0, 3, 2};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created in code, not inflated; onViewCreated casts the view back to SlidingTabView.
        return new SlidingTabView(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<SlidingTabItem> tabItems = createTabs();
        SlidingTabView tabView = (SlidingTabView) view;
        // The child fragment manager is used because the tab pages are fragments nested in this
        // one.
        tabView.setTabs(getChildFragmentManager(), tabItems);
        tabView.setOffscreenPageLimit(ResUtils.sizeOf(tabItems));
    }

    private List<SlidingTabItem> createTabs() {
        // The string array must have at least TYPES.length entries, in the same order as TYPES.
        String[] titles = getResources().getStringArray(R.array.auto_reply_tab_titles);
        List<SlidingTabItem> tabItems = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            // new Bundle copies the arguments, so the tabs do not share one Bundle; the arguments
            // must not be null.
            Bundle bundle = new Bundle(getArguments());
            bundle.putInt("autoReplyType", TYPES[i]);
            AutoReplyListFragment fragment = new AutoReplyListFragment();
            fragment.setArguments(bundle);
            tabItems.add(new SlidingTabItem(i, titles[i], fragment));
        }
        return tabItems;
    }
}
