/*
 * Binds the fragment's four views and the refresh click by id, and undoes that in unbind. The
 * constructor fails at once if a required view is missing or has the wrong type. unbind may run
 * only once, because it clears target and throws on a second call.
 */
package com.zenlaro.client.feature.material.miniprogram.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class MaterialMiniProgramFragment_ViewBinding implements Unbinder {
    private MaterialMiniProgramFragment target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View refreshView;

    @UiThread
    public MaterialMiniProgramFragment_ViewBinding(final MaterialMiniProgramFragment target, View source) {
        this.target = target;

        View view;
        target.mProgramTempTable = Utils.findRequiredViewAsType(source, R.id.program_list_temp, "field 'mProgramTempTable'", RecyclerView.class);
        target.mProgramSavedTable = Utils.findRequiredViewAsType(source, R.id.program_list_saved, "field 'mProgramSavedTable'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.program_list_temp_refresh, "field 'mRefresh'", TextView.class);
        target.mSavedProgramTips = Utils.findRequiredViewAsType(source, R.id.saved_program_tips, "field 'mSavedProgramTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
        refreshView = view;
        view.setOnClickListener(new RefreshClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        MaterialMiniProgramFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any repeated call fails the check above.
        this.target = null;

        target.mProgramTempTable = null;
        target.mProgramSavedTable = null;
        target.mRefresh = null;
        target.mSavedProgramTips = null;

        // Removing the listener drops the RefreshClickListener, which holds a reference to the
        // fragment.
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
