/*
 * ScrollView that does not scroll on its own to bring a focused or requested child rectangle into
 * view.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class AutoScrollDisabledScrollView extends ScrollView {
    public AutoScrollDisabledScrollView(Context context) {
        super(context);
    }

    public AutoScrollDisabledScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollDisabledScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Reporting a delta of 0 leaves the scroll position unchanged when a child takes focus or
        // asks to be shown, for example an EditText gaining focus.
        return 0;
    }
}
