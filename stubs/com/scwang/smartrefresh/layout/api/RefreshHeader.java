// Stand-in for SmartRefreshLayout's RefreshHeader: a header view (the SwipeRefreshLayout spinner shows instead).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
