/*
 * Uses ButterKnife to put the mass-message list fragment's single RecyclerView into
 * mMassMessageList and to clear it again on unbind. No click listeners are involved.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public final class MassMessageListFragment_ViewBinding implements Unbinder {

    private MassMessageListFragment target;

    @UiThread
    public MassMessageListFragment_ViewBinding(MassMessageListFragment target, View source) {
        this.target = target;

        // This is required: if mass_message_list is missing or is not a RecyclerView,
        // IllegalStateException is thrown.
        target.mMassMessageList = Utils.findRequiredViewAsType(source, R.id.mass_message_list, "field 'mMassMessageList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MassMessageListFragment target = this.target;
        // Because target is cleared here, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMassMessageList = null;
    }
}
