package com.zenlaro.client.base2;

import android.view.View;

import com.hannesdorfmann.mosby3.mvp.lce.g_2;
import com.hannesdorfmann.mosby3.mvp.lce.i;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseDataPresenter;

/**
 * Base for load-content-error views whose presenter is a BaseDataPresenter over model M.
 */
public abstract class BaseLceView<CV extends View, M, V extends i<M>, P extends BaseDataPresenter<M, V>>
        extends g_2<CV, M, V, P> {
    /**
     * Error text depends on whether the failed load was a pull-to-refresh, then adds the exception
     * message on a new line.
     */
    @Override
    protected String a(Throwable e, boolean pullToRefresh) {
        return b(pullToRefresh ? R.string.load_error : R.string.load_error_retry)
                + "\n" + e.getMessage();
    }
}
