/*
 * Generic MVP base activity with the same lifecycle bookkeeping as the other bases. It is listed
 * in ActivityLifecycleHelper between onCreate and onDestroy, reports whether it is in that span,
 * and sends Umeng resume, pause and page events named by the title TextView, here with no privacy
 * check.
 */
package com.zenlaro.client.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ActivityLifecycleHelper;

public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends MvpActivity<V, P> {

    /**
     * Set true in onCreate and false in onDestroy, so isCreated stays true while the activity is
     * paused or stopped.
     */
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
        return "";
    }

}
