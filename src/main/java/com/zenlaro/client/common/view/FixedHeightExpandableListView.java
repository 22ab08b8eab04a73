/*
 * Expandable list that measures itself at the full height of its content instead of a bounded
 * height.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class FixedHeightExpandableListView extends ExpandableListView {

    public FixedHeightExpandableListView(Context context) {
        super(context);
    }

    public FixedHeightExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedHeightExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with a huge size lets the list measure its full content height, for
        // example inside a ScrollView. The shift by 2 keeps the size within the 30 bits a
        // MeasureSpec leaves beside its 2 mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
