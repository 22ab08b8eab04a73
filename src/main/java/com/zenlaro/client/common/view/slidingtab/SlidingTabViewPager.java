/*
 * ViewPager that can size its height to the current page's fragment view instead of using the
 * height it is given. When the flag is on, onMeasure asks the SlidingTabAdapter for the current
 * fragment, measures its view with an unbounded height and passes that height on as an EXACTLY
 * spec. If the flag is off, or the fragment or its view is null, the original spec is used.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class SlidingTabViewPager extends ViewPager {
    /**
     * whether adjust viewpager height according to child view
     */
    private boolean needAdjustHeight;

    public SlidingTabViewPager(Context context) {
        super(context);
    }

    public SlidingTabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * set whether adjust viewpager height according to child view
     *
     * @param needAdjustHeight whether adjust viewpager height according to child view
     */
    public void setNeedAdjustHeight(boolean needAdjustHeight) {
        this.needAdjustHeight = needAdjustHeight;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (needAdjustHeight) {
            // The cast requires a SlidingTabAdapter to be set before measuring while the flag is
            // on.
            Fragment fragment = ((SlidingTabAdapter) getAdapter()).getFragment(getCurrentItem());
            if (fragment != null) {
                View view = fragment.getView();
                if (view != null) {
                    // An UNSPECIFIED height lets the view report its full content height, not a
                    // height clipped by the parent.
                    view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
                }
            }
        }
        // The superclass still runs, so the pages are laid out with the possibly replaced height
        // spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
