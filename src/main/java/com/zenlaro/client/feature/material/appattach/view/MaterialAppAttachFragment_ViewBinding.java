/*
 * Binds the fragment's view fields and its refresh click handler to views found in the inflated
 * layout, and undoes this on unbind. The constructor looks up each id as a required view, so a
 * missing id fails at bind time instead of leaving a null field. unbind may run only once: it
 * clears target first, so a second call finds null and throws.
 */
package com.zenlaro.client.feature.material.appattach.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class MaterialAppAttachFragment_ViewBinding implements Unbinder {
    private MaterialAppAttachFragment target;
    private View refreshView;

    @UiThread
    public MaterialAppAttachFragment_ViewBinding(final MaterialAppAttachFragment target, View source) {
        this.target = target;

        View view;
        target.mFileTempTable = Utils.findRequiredViewAsType(source, R.id.app_attach_list_temp, "field 'mFileTempTable'", RecyclerView.class);
        target.mFileSavedTable = Utils.findRequiredViewAsType(source, R.id.app_attach_list_saved, "field 'mFileSavedTable'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.app_attach_list_temp_refresh, "field 'mRefresh'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mStorage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'mStorage'", TextView.class);
        // The refresh view is kept so unbind can remove its click listener, which holds a
        // reference to the fragment.
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        refreshView = view;
        view.setOnClickListener(new RefreshClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialAppAttachFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mFileTempTable = null;
        target.mFileSavedTable = null;
        target.mRefresh = null;
        target.mProgressBar = null;
        target.mStorage = null;

        // Clearing the listener stops the view from calling back into a fragment whose views are
        // gone.
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
