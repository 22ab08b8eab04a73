/*
 * Supplies the pull-to-refresh header as a single centred TextView that shows the refreshing text.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.zenlaro.client.R;

/**
 * The pull-to-refresh header of the app's lists: one line of text.
 */
public class RefreshHeaderView extends TextView implements RefreshHeader {

    public RefreshHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // The text is set once here and nothing shown changes it afterwards.
        setText(R.string.common_refreshing);
    }

    @Override
    public View getView() {
        // The header is itself the view the refresh layout places, with no wrapper around it.
        return this;
    }
}
