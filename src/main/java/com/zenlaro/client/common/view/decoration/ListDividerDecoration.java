/*
 * Gives each RecyclerView item a fixed side margin on both sides plus vertical gaps: the first
 * item gets the margin above and the item spacing below, the last item gets the margin below, and
 * every other item gets the item spacing below. Both sizes start from dimension resources and can
 * be replaced through the setters.
 */
package com.zenlaro.client.common.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private int mMargin = ResUtils.getDimensionPixelSize(R.dimen.card_margin);
    private int mItemSpacing = ResUtils.getDimensionPixelSize(R.dimen.card_item_space);

    public void setMargin(int margin) {
        mMargin = margin;
    }

    public void setItemSpacing(int spacing) {
        mItemSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // Holds the item count, not an index, so the last item is at lastPosition - 1.
        int lastPosition = parent.getAdapter().getItemCount();
        outRect.left = mMargin;
        outRect.right = mMargin;
        // With a single item this branch wins, so that item's bottom gets the item spacing rather
        // than the margin.
        if (position == 0) {
            outRect.top = mMargin;
            outRect.bottom = mItemSpacing;
        } else if (position == lastPosition - 1) {
            outRect.bottom = mMargin;
        } else {
            outRect.bottom = mItemSpacing;
        }
    }
}
