/*
 * Binds the five @BindView fields of GroupFileFragment. The constructor looks up each view by id
 * in source and assigns it into the fragment, throwing if any view is missing or has the wrong
 * type. unbind nulls the same fields and marks the binding as cleared.
 */
package com.zenlaro.client.feature.main.content.groupfile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;

public class GroupFileFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the binding as already cleared.
     */
    private GroupFileFragment target;

    @UiThread
    public GroupFileFragment_ViewBinding(GroupFileFragment target, View source) {
        this.target = target;

        target.mTrialView = Utils.findRequiredViewAsType(source, R.id.trial_view, "field 'mTrialView'", TrialView.class);
        target.mGroupFileSwitchItemView = Utils.findRequiredViewAsType(source, R.id.group_file_switch_item_view, "field 'mGroupFileSwitchItemView'", SwitchItemView.class);
        target.mGroupFileTable = Utils.findRequiredViewAsType(source, R.id.group_file_table, "field 'mGroupFileTable'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mStorage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'mStorage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupFileFragment target = this.target;
        // A second unbind fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are nulled, so the binding no longer
        // holds the fragment.
        this.target = null;

        target.mTrialView = null;
        target.mGroupFileSwitchItemView = null;
        target.mGroupFileTable = null;
        target.mProgressBar = null;
        target.mStorage = null;
    }
}
