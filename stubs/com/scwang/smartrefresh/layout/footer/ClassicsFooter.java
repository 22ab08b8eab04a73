// Stand-in for SmartRefreshLayout's ClassicsFooter: a plain text footer; the stand-in layout does not show it.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends TextView implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
        setText("Loading…");
    }

    @Override
    public View getView() {
        return this;
    }

    public ClassicsFooter setAccentColor(int color) {
        setTextColor(color);
        return this;
    }
}
