/*
 * Adds gaps between the cells of a GridLayoutManager grid without putting any gap on the outer
 * right or bottom edge. Every cell except the last in its row gets spacing on the right, and every
 * cell outside the final row gets spacing below.
 */
package com.zenlaro.client.common.view.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResUtils;

public class OverviewItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing = ResUtils.getDimensionPixelSize(R.dimen.card_item_space);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int totalNum = parent.getAdapter().getItemCount();
        // The cast requires the RecyclerView to use a GridLayoutManager; any other manager throws
        // ClassCastException here.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        outRect.left = 0;
        outRect.top = 0;
        // Assumes each item takes one span; for example, with 3 spans, positions 2, 5 and 8 end
        // their rows and get no right gap.
        if ((pos + 1) % spanCount == 0) {
            outRect.right = 0;
        } else {
            outRect.right = spacing;
        }
        //最后一行
        int lastRowNum = totalNum % spanCount;
        // A remainder of zero means the last row is full. For example, 7 items in 3 spans give
        // lastNum 1, so only position 6 has no bottom gap; 6 items give lastNum 3, so positions 3
        // to 5 have none.
        int lastNum = lastRowNum == 0 ? spanCount : lastRowNum;
        if (pos < totalNum - lastNum) {
            outRect.bottom = spacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
