/*
 * Abstract load-content-error fragment whose only addition is the error text it shows. The text is
 * a load-failure string chosen by the refresh mode, followed by a newline and the exception's
 * message.
 */
package com.zenlaro.client.base2;

import android.view.View;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceFragment;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.R;
import com.zenlaro.client.base.BaseDataPresenter;

public abstract class BaseLceView<CV extends View, M, V extends MvpLceView<M>, P extends BaseDataPresenter<M, V>>
        extends MvpLceFragment<CV, M, V, P> {
    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // A true pullToRefresh picks load_error and a false one picks load_error_retry; a null
        // exception message appends the literal text null.
        return getString(pullToRefresh ? R.string.load_error : R.string.load_error_retry)
                + "\n" + e.getMessage();
    }
}
