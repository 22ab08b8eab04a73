/*
 * Connects MaterialAppMsgFragment's bound fields and its refresh click to views in the inflated
 * layout, and undoes this in unbind. The constructor looks up each required view by id with a type
 * cast. unbind nulls those fields and detaches the listener, and it may run only once per binding.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class MaterialAppMsgFragment_ViewBinding implements Unbinder {

    private MaterialAppMsgFragment target;

    private View refreshView;

    @UiThread
    public MaterialAppMsgFragment_ViewBinding(MaterialAppMsgFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout missing one of these ids makes the constructor
        // throw instead of leaving a null field.
        target.mAppMsgTempTable = Utils.findRequiredViewAsType(source, R.id.app_msg_list_temp, "field 'mAppMsgTempTable'", RecyclerView.class);
        target.mAppMsgSavedTable = Utils.findRequiredViewAsType(source, R.id.app_msg_list_saved, "field 'mAppMsgSavedTable'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.app_msg_list_temp_refresh, "field 'mRefresh'", TextView.class);
        target.mSavedAppMsgTips = Utils.findRequiredViewAsType(source, R.id.saved_app_msg_tips, "field 'mSavedAppMsgTips'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        // The refresh view is kept so unbind can remove its click listener later.
        refreshView = view;
        // RefreshClickListener forwards each accepted click to target.onClick.
        view.setOnClickListener(new RefreshClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialAppMsgFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mAppMsgTempTable = null;
        target.mAppMsgSavedTable = null;
        target.mRefresh = null;
        target.mSavedAppMsgTips = null;

        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
