/*
 * Binds OpenVipActivity using Butter Knife. The constructor looks up three required views into the
 * activity's fields and attaches debounced listeners to two buttons, both calling onClick(View) so
 * the activity can tell them apart by id. The one-argument constructor binds against the window's
 * decor view, so the activity's content must already be set. unbind reverses everything and may
 * run only once; a second call throws IllegalStateException because target is cleared first.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
    private OpenVipActivity target;

    private View changeReceiveAccountView;
    private View openView;

    @UiThread
    public OpenVipActivity_ViewBinding(OpenVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, quoting
        // the field name in the message.
        target.mPaySuccess = Utils.findRequiredViewAsType(source, R.id.pay_success, "field 'mPaySuccess'", LinearLayout.class);
        target.mSelectGroupTips = Utils.findRequiredViewAsType(source, R.id.select_group_tips, "field 'mSelectGroupTips'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.groups, "field 'mRecyclerView'", RecyclerView.class);
        // The button views are kept in fields so unbind can detach their listeners later.
        View view;
        view = Utils.findRequiredView(source, R.id.change_receive_account, "method 'onClick'");
        changeReceiveAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.open, "method 'onClick'");
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPaySuccess = null;
        target.mSelectGroupTips = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        changeReceiveAccountView.setOnClickListener(null);
        changeReceiveAccountView = null;
        openView.setOnClickListener(null);
        openView = null;
    }
}
