/*
 * Compound view that inflates a layout holding a tab container, a SlidingTabLayout and a
 * SlidingTabViewPager, binds them with ButterKnife and links them. It keeps a list of
 * SlidingTabItem entries whose fragments feed the pager. setTabs creates the adapter on the first
 * call and reuses it on later calls, then rebuilds the tab strip from the pager. Lookups by index
 * or by name read that same list.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

import java.util.List;

public class SlidingTabView extends LinearLayout {

    @BindView(R.id.sliding_tab_container)
    LinearLayout mSlidingTabContainer;

    @BindView(R.id.sliding_tab)
    SlidingTabLayout mSlidingTab;

    @BindView(R.id.sliding_tab_view_pager)
    SlidingTabViewPager mSlidingTabViewPager;

    private SlidingTabAdapter adapter;

    private List<SlidingTabItem> tabs;

    public SlidingTabView(Context context) {
        this(context, null);
    }

    public SlidingTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the layout's children to this view, and it must happen before
        // ButterKnife.bind, which looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.sliding_tab_view, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        mSlidingTab.setDividerEnabled(false);
        // Custom tab layout; the title and red dot ids must exist inside it, because the strip
        // looks them up in every inflated tab.
        mSlidingTab.setTabViewIds(R.layout.sliding_tab_item_view, R.id.tab_title, R.id.red_dot);
        mSlidingTab.setSelectedIndicatorColors(ResUtils.getColor(R.color.common_blue_color));

        mSlidingTabViewPager.addOnPageChangeListener(new ParentPageListener(this));
    }


    /**
     * set tab to view pager
     *
     * @param needAdjustHeight should adjust viewpager height to current child view's height
     */
    public void setTabsAndAdjustHeight(FragmentManager fm, List<SlidingTabItem> tabList, boolean needAdjustHeight) {
        setTabs(fm, tabList);
        mSlidingTabViewPager.setNeedAdjustHeight(needAdjustHeight);
    }

    public void setTabs(FragmentManager fm, List<SlidingTabItem> tabList) {
        tabs = tabList;
        // The FragmentManager is only used on the first call; later calls swap the list in the
        // existing adapter and ignore fm.
        if (adapter == null) {
            adapter = new SlidingTabAdapter(fm, tabs);
            mSlidingTabViewPager.setAdapter(adapter);
        } else {
            adapter.setTabs(tabs);
            adapter.notifyDataSetChanged();
        }
        // setViewPager clears and rebuilds every tab, so the strip matches the new list after each
        // call.
        mSlidingTab.setViewPager(mSlidingTabViewPager);
    }

    public void setOffscreenPageLimit(int limit) {
        mSlidingTabViewPager.setOffscreenPageLimit(limit);
    }

    public void addHeaderView(View view) {
        mSlidingTabContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public int getCurrentItem() {
        return mSlidingTabViewPager.getCurrentItem();
    }

    public String getCurrentItemName() {
        // Returns an empty string when the list is empty; otherwise it indexes tabs by the pager's
        // current item.
        return ResUtils.isEmpty(tabs) ? "" : tabs.get(getCurrentItem()).name;
    }

    public Fragment getFragment(int position) {
        // Returns null for an empty list; a position outside the list throws
        // IndexOutOfBoundsException from List.get.
        return ResUtils.isEmpty(tabs) ? null : tabs.get(position).fragment;
    }

    public void setCurrentItem(int item) {
        mSlidingTabViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(String name) {
        final int size = ResUtils.sizeOf(tabs);
        // The loop does not stop at a match, so with duplicate names the last matching tab becomes
        // current.
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(tabs.get(i).name, name)) {
                setCurrentItem(i);
            }
        }

    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mSlidingTabViewPager.addOnPageChangeListener(listener);
    }


}
