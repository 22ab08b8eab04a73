/*
 * Base for load-content-error screens whose presenter is a BaseDataPresenter over the same model
 * and view types. It registers with ActivityLifecycleHelper like the other bases and reports Umeng
 * page start and end using the title TextView text, without checking the privacy flag here.
 */
package com.zenlaro.client.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ActivityLifecycleHelper;

public abstract class BaseLceActivity<CV extends View, M, V extends MvpLceView<M>, P extends BaseDataPresenter<M, V>> extends MvpLceActivity<CV, M, V, P> {

    private boolean created;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        ActivityLifecycleHelper.INSTANCE.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // UmengHelper sends nothing until the user has agreed to the privacy terms.
        UmengHelper.onResume(this);
        UmengHelper.onPageStart(getPageTitle());
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengHelper.onPause(this);
        UmengHelper.onPageEnd(getPageTitle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        created = false;
        ActivityLifecycleHelper.INSTANCE.removeActivity(this);
    }

    public boolean isCreated() {
        return created;
    }

    protected String getPageTitle() {
        View view = findViewById(R.id.title);
        if (view != null && view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Returns an empty page name when the layout has no TextView with id title.
        return "";
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // pullToRefresh picks load_error, otherwise load_error_retry, followed by a newline and
        // the exception message; a Throwable built by LoadCallback from a null message shows the
        // word null on the second line.
        return getString(pullToRefresh ? R.string.load_error
                : R.string.load_error_retry) + "\n" + e.getMessage();
    }

}
