package com.zenlaro.client.common.view.slidingtab;

import android.support.v4.app.Fragment;

/**
 * One page of a SlidingTabView: its id, its tab title and its fragment.
 */
public class SlidingTabItem {
    /**
     * Used as the pager item id, so every tab in one view needs a distinct id.
     */
    public final int id;
    public final String name;
    public final Fragment fragment;
    /**
     * Shows the tab's red dot until the tab strip hides it.
     */
    public boolean showRedDot;

    public SlidingTabItem(int id, String name, Fragment fragment) {
        this.id = id;
        this.name = name;
        this.fragment = fragment;
    }
}
