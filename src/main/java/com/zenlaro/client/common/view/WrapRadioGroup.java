/*
 * Lays its radio buttons out in rows that wrap, while RadioGroup still handles checking. Measuring
 * and placement both go through WrapLinearLayout's row helpers, and measureRows returns an array
 * holding width then height.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose buttons wrap into rows like WrapLinearLayout.
 */
public class WrapRadioGroup extends RadioGroup {

    public WrapRadioGroup(Context context) {
        super(context);
    }

    public WrapRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = WrapLinearLayout.measureRows(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the available width r - l reaches the row layout; the group's position inside its
        // parent does not.
        WrapLinearLayout.layoutRows(this, r - l);
    }
}
