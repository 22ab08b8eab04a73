/*
 * Base activity that keeps itself in ActivityLifecycleHelper from onCreate until onDestroy and
 * exposes whether it is between those two calls. It reports page start and end to UmengHelper on
 * resume and pause, but only after the privacy agreement is recorded. Page names come from a
 * TextView with id title.
 */
package com.zenlaro.client.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ActivityLifecycleHelper;
import com.zenlaro.client.common.util.PreferenceStore;

public abstract class BaseActivity extends AppCompatActivity {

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
        if (PreferenceStore.isPrivacyAgreed()) {
            UmengHelper.onResume(this);
            UmengHelper.onPageStart(getPageTitle());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (PreferenceStore.isPrivacyAgreed()) {
            UmengHelper.onPause(this);
            // The title is read again here, so if its text changed while resumed, start and end
            // are reported under different names.
            UmengHelper.onPageEnd(getPageTitle());
        }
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
