package com.zenlaro.client.common.view.slidingtab;

import android.support.v4.view.ViewPager;

/**
 * When another page is selected, the pager measures again, so a pager that adjusts its height
 * takes the new page's height.
 */
class ParentPageListener extends ViewPager.SimpleOnPageChangeListener {

    final SlidingTabView view;

    ParentPageListener(SlidingTabView view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        // Forces a new measure pass on the pager, so its height follows the newly selected page.
        view.mSlidingTabViewPager.requestLayout();
    }
}
