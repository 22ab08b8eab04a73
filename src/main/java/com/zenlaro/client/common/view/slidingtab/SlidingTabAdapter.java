/*
 * Supplies the pages of the sliding tab view from a list of SlidingTabItem. Each position yields
 * that item's fragment, title, id and red-dot flag, all read from whichever list is current.
 * setTabs swaps the list without notifying, so the pager keeps its old count until
 * notifyDataSetChanged is called.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenlaro.client.common.util.ResUtils;

import java.util.List;

/**
 * Pages of a SlidingTabView, one per SlidingTabItem.
 */
class SlidingTabAdapter extends FragmentPagerAdapter {

    private List<SlidingTabItem> tabs;

    SlidingTabAdapter(FragmentManager fm, List<SlidingTabItem> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    void setTabs(List<SlidingTabItem> tabs) {
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }

    /**
     * Tabs of different ids are different pages, even at the same position.
     */
    @Override
    public long getItemId(int position) {
        return tabs.get(position).id;
    }

    @Override
    public int getCount() {
        return ResUtils.sizeOf(tabs);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }

    Fragment getFragment(int position) {
        // Guards only the upper bound: a position at or past the count gives null instead of
        // throwing, e.g. count 3 and position 3.
        return position < getCount() ? getItem(position) : null;
    }

    boolean hasRedDot(int position) {
        return tabs.get(position).showRedDot;
    }
}
