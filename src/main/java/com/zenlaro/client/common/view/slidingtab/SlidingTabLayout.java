package com.zenlaro.client.common.view.slidingtab;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Horizontal tab indicator for a {@link ViewPager}.
 * <p>
 * Add it to the view hierarchy, then call {@link #setViewPager(ViewPager)}
 * with the ViewPager this layout is being used for.
 */
@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class SlidingTabLayout extends HorizontalScrollView {
    public static final class TabMode {
        public static final int START = 0;
        public static final int CENTER = 1;
        public static final int END = 2;
    }

    /**
     * Supplies the colors drawn in the tab strip. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {

        /**
         * @return the color of the indicator for {@code position}.
         */
        int getIndicatorColor(int position);


        /**
         * @return the color of the divider for {@code position}.
         */
        int getDividerColor(int position);

    }

    private static final String TAG = "SlidingTabLayout";

    /**
     * Gap in dp kept before the selected tab when scrolling to it in START and END modes.
     */
    private static final int SCROLL_OFFSET_DP = 24;

    private static final int TAB_PADDING_DP = 16;

    private final SlidingTabStrip tabStrip;

    private int scrollOffsetPx;
    private int tabViewLayoutRes;
    private int tabTitleId;
    private int tabIconId;
    private int endSpacing;
    private int startSpacing;
    private int moveMode;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ColorStateList tabTextColors;

    private boolean needFillParent = false;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // change scroll offset
        scrollOffsetPx = (int) (getResources().getDisplayMetrics().density * SCROLL_OFFSET_DP);

        // get attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout, defStyle, 0);
        startSpacing = typedArray.getDimensionPixelSize(2, 0);
        endSpacing = typedArray.getDimensionPixelSize(4, 0);
        // A default of -1 marks a size as absent, so the matching setter below is skipped and the
        // strip keeps its own value.
        final int indicatorHeight = typedArray.getDimensionPixelSize(6, -1);
        final int notifyLineHeight = typedArray.getDimensionPixelSize(5, -1);
        final int borderHeight = typedArray.getDimensionPixelSize(1, -1);
        if (typedArray.hasValue(0)) {
            tabStrip.setBottomBorderColor(typedArray.getColor(0, Color.WHITE));
        }
        // Any int is stored, but values other than the TabMode constants make scrollToTab and
        // onPageScrolled throw.
        setMoveMode(typedArray.getInt(3, 0));
        typedArray.recycle();

        // apply optional sizes
        if (indicatorHeight >= 0) {
            setSelectedIndicatorThickness(indicatorHeight);
        }

        if (notifyLineHeight >= 0) {
            setSelectedIndicatorMarginBottom(notifyLineHeight);
        }

        if (borderHeight >= 0) {
            setBottomBorderThickness(borderHeight);
        }
    }

    /**
     * Sets the {@link TabColorizer} used by the tab strip.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Sets the colors to be used for indicating the selected tab.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    public void setSelectedIndicatorThickness(int thickness) {
        tabStrip.setSelectedIndicatorThickness(thickness);
    }

    public void setSelectedIndicatorMarginBottom(int marginBottom) {
        tabStrip.setSelectedIndicatorMarginBottom(marginBottom);
    }

    /**
     * Sets the colors to be used for tab dividers.
     */
    public void setDividerColors(int... colors) {
        tabStrip.setDividerColors(colors);
    }

    /**
     * Whether draw tab divider
     *
     * @param enable yes or no
     */
    public void setDividerEnabled(boolean enable) {
        tabStrip.setDividerEnabled(enable);
    }

    /**
     * Whether draw a line on the bottom
     *
     * @param enable yes or no
     */
    public void setBottomBorderEnabled(boolean enable) {
        tabStrip.setBottomBorderEnabled(enable);
    }

    public void setBottomBorderThickness(int borderThickness) {
        tabStrip.setBottomBorderThickness(borderThickness);
    }

    public void setBottomBorderColor(int color) {
        tabStrip.setBottomBorderColor(color);
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener} which will be invoked when the current page changes,
     * or when the page is being scrolled, respectively.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Set the custom layout to be inflated for the tab views.
     *
     * @param layoutResId Layout id to be inflated
     * @param titleId     the text view to receive the tab title
     * @param iconId      the image view of the tab's red dot
     */
    public void setTabViewIds(int layoutResId, int titleId, int iconId) {
        // Read only by populateTabStrip, so these must be set before setViewPager to affect the
        // tabs.
        tabViewLayoutRes = layoutResId;
        tabTitleId = titleId;
        tabIconId = iconId;
    }

    /**
     * Stored so tabs built later by populateTabStrip get the same colors, and applied at once to
     * the tabs that already exist.
     */
    public void setTabTextColor(ColorStateList tabTextColors) {
        this.tabTextColors = tabTextColors;
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View tab = tabStrip.getChildAt(i);
            if (tab instanceof ViewGroup) {
                // With tabTitleId 0 a custom tab has no known title view, so it is left uncolored.
                if (tabTitleId != 0) {
                    ((TextView) tab.findViewById(tabTitleId)).setTextColor(tabTextColors);
                }
            } else if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(tabTextColors);
            }
        }
    }

    /**
     * set mode for Tab buttons move
     *
     * @param mode mode
     */
    public void setMoveMode(int mode) {
        this.moveMode = mode;
    }

    public View getTabView(int position) {
        return tabStrip.getChildAt(position);
    }

    /**
     * Gets all tab width
     */
    public int getAllTabWidth() {
        return tabStrip.getWidth();
    }

    /**
     * Sets the associated view pager and builds one tab per page.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clearing first keeps repeated calls from piling up tabs; a null pager leaves the strip
        // empty.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // This replaces the listener any earlier call set this way; outside listeners are
            // forwarded through pageChangeListener.
            viewPager.setOnPageChangeListener(new PageChangeListener());
            populateTabStrip();
        }
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via
     * {@link #setTabViewIds(int, int, int)}.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // add click ripple effect
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }
        // All caps for tab title
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            textView.setAllCaps(true);
        }
        // Example: 16 dp at density 2.0 gives 32 px on every side.
        int padding = (int) (TAB_PADDING_DP * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setLeftSpace(LinearLayout.LayoutParams lp) {
        // From API 17 the start margin is used so the space follows layout direction; the value is
        // added to any margin the layout already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginStart(startSpacing + lp.getMarginStart());
        } else {
            lp.leftMargin += startSpacing;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setRightSpace(LinearLayout.LayoutParams lp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            lp.setMarginEnd(endSpacing + lp.getMarginEnd());
        } else {
            lp.rightMargin += endSpacing;
        }
    }

    private void populateTabStrip() {
        // The pager's adapter must be a SlidingTabAdapter, or this cast throws ClassCastException.
        final SlidingTabAdapter tabAdapter = (SlidingTabAdapter) viewPager.getAdapter();
        final SlidingTabLayout.TabClickListener tabClickListener = new SlidingTabLayout.TabClickListener();

        for (int i = 0, count = tabAdapter.getCount(); i < count; i++) {
            View tabView = null;
            TextView tabTitleView = null;
            ImageView tabIconView = null;

            if (tabViewLayoutRes != 0) {
                // If there is a custom tab view layout Id set, try and inflate it
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutRes, tabStrip, false);
                tabTitleView = (TextView) tabView.findViewById(tabTitleId);
                tabIconView = (ImageView) tabView.findViewById(tabIconId);
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A title view is required: a custom layout without a TextView at tabTitleId, and not
            // itself a TextView, makes setText throw.
            if (tabTitleView == null && TextView.class.isInstance(tabView)) {
                tabTitleView = (TextView) tabView;
            }

            // In RTL the title comes from the mirrored page, so page order reads right to left.
            int curPos = getDisplayPosition(i);
            tabTitleView.setText(tabAdapter.getPageTitle(curPos));
            // apply color map
            if (this.tabTextColors != null) {
                tabTitleView.setTextColor(this.tabTextColors);
            }

            tabView.setOnClickListener(tabClickListener);

            // mark current tab as selected
            tabView.setSelected(curPos == viewPager.getCurrentItem());

            // the default tab view has no red dot
            if (tabIconView != null) {
                tabIconView.setVisibility(tabAdapter.hasRedDot(curPos) ? View.VISIBLE : View.GONE);
            }

            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) tabView.getLayoutParams());
            if (lp == null) {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Read only here, so setNeedFillParent must be called before setViewPager; weight 1
            // shares the width equally among tabs.
            if (needFillParent) {
                lp.weight = 1;
            }

            // add space before first tab and after last tab
            if (i == 0) {
                setLeftSpace(lp);
            }
            if (i == count - 1) {
                setRightSpace(lp);
            }
            tabStrip.addView(tabView, lp);
        }
    }

    public void setNeedFillParent(boolean need) {
        needFillParent = need;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (viewPager != null) {
            // scroll to the current tab
            scrollToTab(getDisplayPosition(viewPager.getCurrentItem()), 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // lay out the tab strip over the full height
        tabStrip.layout(0, 0, tabStrip.getMeasuredWidth(), bottom - top);
        if (viewPager != null) {
            // scroll to the current tab
            scrollToTab(getDisplayPosition(viewPager.getCurrentItem()), 0);
        }
    }

    /**
     * Scrolling views while moving tabs
     *
     * @param tabIndex     the position of tab to be selected
     * @param positionOffset the offset of the tab
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indices and an empty strip are ignored, so callers need no bounds check.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        int scrollDist = 0;
        View selectedChild = tabStrip.getChildAt(tabIndex);

        if (selectedChild != null) {
            switch (moveMode) {
                case TabMode.START:
                    if (isRtl()) {
                        scrollDist = selectedChild.getRight() + positionOffset - getMeasuredWidth();
                        // If we're not at the first child and are moving left, we add the offset
                        if (tabIndex > 0 || positionOffset > 0) {
                            scrollDist += scrollOffsetPx;
                        }

                    } else {
                        scrollDist = selectedChild.getLeft() + positionOffset;

                        // If we're not at the first child and are moving right, we just include the scroll offset
                        if (tabIndex > 0 || positionOffset > 0) {
                            scrollDist -= scrollOffsetPx;
                        }
                    }
                    break;

                case TabMode.CENTER:
                    // Centers the tab in the view. Example: tab at 400 to 500 in a 300 px view
                    // gives (900 - 300) >> 1 = 300, putting the tab center 450 at the view center.
                    scrollDist = (selectedChild.getLeft() + selectedChild.getRight() + positionOffset - getMeasuredWidth()) >> 1;
                    break;

                case TabMode.END:
                    if (isRtl()) {
                        scrollDist = selectedChild.getLeft() + positionOffset;
                        // If we're not at the first child and are moving left, we just include the scroll offset
                        if (tabIndex > 0 || positionOffset > 0) {
                            scrollDist -= scrollOffsetPx;
                        }
                    } else {
                        scrollDist = selectedChild.getRight() + positionOffset - getMeasuredWidth();
                        // If we're not at the first child and are moving right, we add the offset
                        if (tabIndex > 0 || positionOffset > 0) {
                            scrollDist += scrollOffsetPx;
                        }
                    }
                    break;

                default:
                    throw new IllegalArgumentException("move mode not correct");
            }

            // The first tab at rest pins the strip to its start edge: 0 in LTR, strip width minus
            // view width in RTL.
            if (tabIndex == 0 && positionOffset == 0) {
                scrollDist = isRtl() ? tabStrip.getMeasuredWidth() - getMeasuredWidth() : 0;
            }
            scrollTo(scrollDist, 0);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isRtl() {
        // Below API 17 this is always false, so layout is treated as LTR there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Get the real position to display
     *
     * @param tabPosition the position of tab
     * @return the real position to be displayed
     */
    private int getDisplayPosition(int tabPosition) {
        // if TabStrip contents are displayed in a reversed order, reverse the position
        return isRtl() ? viewPager.getAdapter().getCount() - 1 - tabPosition : tabPosition;
    }


    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int displayPosition = getDisplayPosition(position);

            tabStrip.onViewPagerPageChanged(displayPosition, positionOffset);

            View selectedTitle = null;
            View nextTitle = null;
            switch (moveMode) {
                case TabMode.START:
                    if (isRtl()) {
                        // At display position 0 this index is -1; getChildAt then returns null and
                        // no extra offset is added.
                        selectedTitle = tabStrip.getChildAt(displayPosition - 1);
                    } else {
                        selectedTitle = tabStrip.getChildAt(displayPosition);
                    }
                    break;

                case TabMode.CENTER:
                    if (isRtl()) {
                        // CENTER sums both widths because scrollToTab halves the offset: moving
                        // from one tab center to the next spans half of each.
                        selectedTitle = tabStrip.getChildAt(displayPosition - 1);
                        nextTitle = tabStrip.getChildAt(displayPosition);
                    } else {
                        selectedTitle = tabStrip.getChildAt(displayPosition);
                        nextTitle = tabStrip.getChildAt(displayPosition + 1);
                    }
                    break;

                case TabMode.END:
                    if (isRtl()) {
                        selectedTitle = tabStrip.getChildAt(displayPosition);
                    } else {
                        selectedTitle = tabStrip.getChildAt(displayPosition + 1);
                    }
                    break;

                default:
                    throw new IllegalArgumentException("move mode not correct");
            }

            int extraOffset = 0;
            if (selectedTitle != null) {
                extraOffset = selectedTitle.getWidth();
                if (nextTitle != null) {
                    extraOffset += nextTitle.getWidth();
                }
                // Compound assignment truncates to int. Example: widths 120 and 80 at offset 0.25
                // give 50 px.
                extraOffset *= positionOffset;
            }
            scrollToTab(displayPosition, extraOffset);

            if (pageChangeListener != null) {
                // The outside listener gets the raw pager position, not the display position.
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Starts at 0, which equals SCROLL_STATE_IDLE, so a selection before any scroll is
            // synced at once.
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int displayPosition = getDisplayPosition(position);

            // While dragging or settling, onPageScrolled already moves the strip, so it is synced
            // here only when idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(displayPosition, 0f);
                scrollToTab(displayPosition, 0);
            }
            tabStrip.setSelectedPosition(displayPosition);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // The tab index is mapped back to a page, since tabs are mirrored in RTL.
                    viewPager.setCurrentItem(getDisplayPosition(i), true);
                    return;
                }
            }
        }
    }

    public void setTabRedDotHide(int position) {
        // Looks up R.id.red_dot, not tabIconId: the tab at position must exist and contain that
        // view, or this throws NullPointerException.
        ImageView redDot = (ImageView) tabStrip.getChildAt(position).findViewById(R.id.red_dot);
        redDot.setVisibility(GONE);
    }
}
