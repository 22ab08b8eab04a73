/*
 * LinearLayoutManager that measures itself as the item count times a fixed per-item extent,
 * instead of measuring children, and disables scrolling on both axes. Each item adds one mSpacing
 * step along the orientation, and the cross-axis size is one step. A dimension the parent gives as
 * EXACTLY is kept, while the others use the computed value.
 */
package com.zenlaro.client.common.view.recyclerviewmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Per-item extent, index 0 for width and index 1 for height; nothing in this class writes it,
     * so both entries stay zero.
     */
    private int[] mSpacing = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); i++) {
            if (getOrientation() == 0) {
                width += mSpacing[0];
                if (i == 0) {
                    height = mSpacing[1];
                }
            } else {
                // For example, 4 vertical items give a height of 4 * mSpacing[1] and a width of a
                // single mSpacing[0].
                height += mSpacing[1];
                if (i == 0) {
                    width = mSpacing[0];
                }
            }
        }

        // The superclass onMeasure is not called, so child sizes play no part in the result.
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
