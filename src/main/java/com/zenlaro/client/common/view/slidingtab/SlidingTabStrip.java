/*
 * Draws three layers over its tab child views: an indicator under the selected tab, a full-width
 * bottom border and short vertical dividers between tabs. The setters only store a value and
 * invalidate, and onDraw reads all of the state fresh on each pass. The indicator follows
 * selectedPosition and selectionOffset, stored by onViewPagerPageChanged, so during a swipe it
 * slides and fades between two neighbouring tabs. A custom colorizer, when set, picks the
 * indicator and divider colours by position; otherwise the colour arrays are cycled.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tabs inside SlidingTabLayout; draws the bottom border, the dividers between tabs and
 * the indicator under the selected tab, sliding along while the pager scrolls.
 */
class SlidingTabStrip extends LinearLayout {

    /**
     * Pixels per dp; it sets the default thicknesses and the one-dp divider width.
     */
    private final float density;
    private final Paint paint = new Paint();

    private int bottomBorderThickness;
    private int bottomBorderColor = Color.LTGRAY;
    private boolean bottomBorderEnabled = true;
    private int indicatorThickness;
    private int indicatorMarginBottom;
    private boolean dividerEnabled = true;
    private SlidingTabLayout.TabColorizer customTabColorizer;
    private int[] indicatorColors = {Color.BLUE};
    private int[] dividerColors = {Color.LTGRAY};

    private int selectedPosition;
    private float selectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A LinearLayout, being a ViewGroup, skips onDraw by default; without this the indicator,
        // border and dividers would never be drawn.
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        // The casts truncate: at density 1.5 the border is 1 px and the indicator 3 px.
        bottomBorderThickness = (int) density;
        indicatorThickness = (int) (2 * density);
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    void setSelectedIndicatorColors(int... colors) {
        // The colorizer is cleared so the new array takes effect, since onDraw prefers a colorizer
        // whenever one is set; setDividerColors does the same.
        customTabColorizer = null;
        indicatorColors = colors;
        invalidate();
    }

    void setSelectedIndicatorThickness(int thickness) {
        indicatorThickness = thickness;
        invalidate();
    }

    void setSelectedIndicatorMarginBottom(int marginBottom) {
        indicatorMarginBottom = marginBottom;
        invalidate();
    }

    void setDividerColors(int... colors) {
        customTabColorizer = null;
        dividerColors = colors;
        invalidate();
    }

    void setDividerEnabled(boolean enable) {
        dividerEnabled = enable;
        invalidate();
    }

    void setBottomBorderEnabled(boolean enable) {
        bottomBorderEnabled = enable;
        invalidate();
    }

    void setBottomBorderThickness(int thickness) {
        bottomBorderThickness = thickness;
        invalidate();
    }

    void setBottomBorderColor(int color) {
        bottomBorderColor = color;
        invalidate();
    }

    /**
     * Only stores the scroll state and redraws; the children's selected flags are set separately
     * by setSelectedPosition.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    void setSelectedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Array colours repeat by position: with two colours, tab 3 takes colours[1].
     */
    private int indicatorColor(int position) {
        return customTabColorizer != null ? customTabColorizer.getIndicatorColor(position)
                : indicatorColors[position % indicatorColors.length];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        // No indicator is drawn while there are no tabs or while the stored position is past the
        // last tab.
        if (childCount > 0 && selectedPosition < childCount) {
            View selected = getChildAt(selectedPosition);
            int left = selected.getLeft();
            int right = selected.getRight();
            int color = indicatorColor(selectedPosition);
            // An offset above zero means the pager is between this tab and the next; on the last
            // tab there is no next tab, so the indicator stays put.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                View next = getChildAt(selectedPosition + 1);
                color = blend(indicatorColor(selectedPosition + 1), color, selectionOffset);
                // Both edges are interpolated. Example: current tab spans 0..100, next spans
                // 100..200, offset 0.25 gives left 25 and right 125.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            paint.setColor(color);
            // The indicator rests indicatorMarginBottom above the strip's bottom. It is drawn
            // before the border, so with no margin the border covers its lowest rows.
            int bottom = height - indicatorMarginBottom;
            canvas.drawRect(left, bottom - indicatorThickness, right, bottom, paint);
        }

        if (bottomBorderEnabled) {
            paint.setColor(bottomBorderColor);
            canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, paint);
        }

        if (dividerEnabled) {
            // Dividers take the middle half of the height: height 48 gives a 24 px line from 12 to
            // 36.
            int dividerHeight = height / 2;
            int top = (height - dividerHeight) / 2;
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                paint.setColor(customTabColorizer != null ? customTabColorizer.getDividerColor(i)
                        : dividerColors[i % dividerColors.length]);
                // Each divider sits just right of tab i and is one dp wide, so the last tab gets
                // none.
                canvas.drawRect(child.getRight(), top, child.getRight() + density, top + dividerHeight, paint);
            }
        }
    }

    /**
     * color1 weighted by ratio, color2 by the rest.
     */
    private static int blend(int color1, int color2, float ratio) {
        // Each channel is mixed linearly and truncated, and alpha is dropped, so the result is
        // opaque. Example: ratio 0.25 with color1 blue and color2 red gives red 191 and blue 63.
        float inverse = 1f - ratio;
        return Color.rgb((int) (Color.red(color1) * ratio + Color.red(color2) * inverse),
                (int) (Color.green(color1) * ratio + Color.green(color2) * inverse),
                (int) (Color.blue(color1) * ratio + Color.blue(color2) * inverse));
    }
}
