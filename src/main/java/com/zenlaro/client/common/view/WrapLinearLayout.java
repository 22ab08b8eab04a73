/*
 * Flows children into left-to-right rows that wrap when the width runs out. onMeasure and onLayout
 * each call a static pass that walks the children in the same order with the same wrap test, so
 * the rows it places match the rows it measured. GONE children take no space. The static passes
 * accept any ViewGroup, but its children must carry MarginLayoutParams or the cast fails.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit the
 * width (child margins count).
 */
public class WrapLinearLayout extends LinearLayout {

    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns the width and height already resolved against the parent's specs.
        int[] size = measureRows(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the width is passed in, since rows wrap on width while height just accumulates
        // downward.
        layoutRows(this, r - l);
    }

    /**
     * Measures the children of parent in wrapping rows; returns the parent's measured width and
     * height.
     */
    static int[] measureRows(ViewGroup parent, int widthMeasureSpec, int heightMeasureSpec) {
        // The space a row may fill excludes the parent's left and right padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
        // With an UNSPECIFIED width the size carries no limit, so wrapping is turned off and every
        // child goes in one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each child is measured against the parent's full spec less padding and its own
            // margins, so a MATCH_PARENT child takes a whole row.
            child.measure(getChildMeasureSpec(widthMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, parent.getPaddingTop() + parent.getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The rowWidth > 0 test keeps a child wider than the limit on its own row instead of
            // leaving an empty row before it. For example, with maxWidth 300 and widths 120, 120,
            // 100, the third child gives 340 > 300 and starts row two.
            if (!unbounded && rowWidth > 0 && rowWidth + w > maxWidth) {
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            // usedWidth keeps the widest row, so a WRAP_CONTENT parent is as wide as that row and
            // no wider.
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // The last row is never closed inside the loop, so its height is added here.
        height += rowHeight;
        // resolveSize keeps the content size under AT_MOST or UNSPECIFIED but takes the given size
        // under EXACTLY.
        int width = resolveSize(usedWidth + parent.getPaddingLeft() + parent.getPaddingRight(), widthMeasureSpec);
        return new int[]{width, resolveSize(height + parent.getPaddingTop() + parent.getPaddingBottom(), heightMeasureSpec)};
    }

    /**
     * Places the children of parent in the rows measureRows counted, for the given width.
     */
    static void layoutRows(ViewGroup parent, int width) {
        int maxRight = width - parent.getPaddingRight();
        int x = parent.getPaddingLeft(), y = parent.getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > paddingLeft plays the role of rowWidth > 0 in measureRows, so an oversized child
            // again stays alone in its row.
            if (x > parent.getPaddingLeft() && x + w > maxRight) {
                x = parent.getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins shift the child inside its slot, and the slot advances by the child's width
            // plus both margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
