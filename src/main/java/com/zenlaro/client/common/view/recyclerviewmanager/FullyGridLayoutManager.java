/*
 * GridLayoutManager that measures itself from a per-cell extent instead of measuring children, and
 * disables scrolling on both axes. onMeasure counts one mSpacing step per group of spanCount items
 * along the orientation axis and takes one step across it, then keeps any EXACTLY dimension from
 * the parent and uses the computed value for the others. It never calls the superclass onMeasure.
 */
package com.zenlaro.client.common.view.recyclerviewmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Per-cell extent, index 0 for width and index 1 for height; nothing in this class writes it,
     * so both entries stay zero.
     */
    private int[] mSpacing = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        int count = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < count; i++) {
            // Orientation 0 is horizontal, where each group of spanCount items forms one column
            // that adds to the width.
            if (getOrientation() == 0) {
                if (i % spanCount == 0) {
                    width += mSpacing[0];
                }
                if (i == 0) {
                    height = mSpacing[1];
                }
            } else {
                // For example, 7 items in 3 spans add a step at i = 0, 3 and 6, so the height is 3
                // * mSpacing[1].
                if (i % spanCount == 0) {
                    height += mSpacing[1];
                }
                if (i == 0) {
                    width = mSpacing[0];
                }
            }
        }

        // With no items, both computed values stay 0, so any dimension that is not EXACTLY
        // measures as zero.
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? sizeWidth : width, heightMode == View.MeasureSpec.EXACTLY ? sizeHeight : height);

    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
