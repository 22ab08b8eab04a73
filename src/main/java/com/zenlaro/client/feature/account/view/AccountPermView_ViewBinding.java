/*
 * Connects an AccountPermView to the children of its inflated layout. Each required view is found
 * by id and cast into the matching field. The four clickable ones (name, renew, upgrade, change
 * group) each get their own listener object holding this binding and the target, and mGroups is
 * bound without a listener. unbind reverses all of this once: it drops the target, nulls its
 * fields and removes the listeners.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class AccountPermView_ViewBinding implements Unbinder {
    private AccountPermView target;
    private View nameView;
    private View renewView;
    private View upgradeView;
    private View changeGroupView;

    @UiThread
    public AccountPermView_ViewBinding(AccountPermView target) {
        // The view itself is the source because it inflated its layout into itself.
        this(target, target);
    }

    @UiThread
    public AccountPermView_ViewBinding(final AccountPermView target, View source) {
        this.target = target;
        View view;
        // A missing id or a wrong view type makes binding fail with an exception that carries the
        // given description.
        view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
        target.mName = Utils.castView(view, R.id.name, "field 'mName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new AccountPermClickListener(this, target));
        target.mGroups = Utils.findRequiredViewAsType(source, R.id.groups, "field 'mGroups'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.renew, "field 'mRenew' and method 'onClick'");
        target.mRenew = Utils.castView(view, R.id.renew, "field 'mRenew'", Button.class);
        renewView = view;
        view.setOnClickListener(new AccountPermClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.upgrade, "field 'mUpgrade' and method 'onClick'");
        target.mUpgrade = Utils.castView(view, R.id.upgrade, "field 'mUpgrade'", Button.class);
        upgradeView = view;
        view.setOnClickListener(new AccountPermClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.change_group, "field 'mChangeGroup' and method 'onClick'");
        target.mChangeGroup = Utils.castView(view, R.id.change_group, "field 'mChangeGroup'", Button.class);
        changeGroupView = view;
        view.setOnClickListener(new AccountPermClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountPermView target = this.target;
        // A second unbind throws, since target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mName = null;
        target.mGroups = null;
        target.mRenew = null;
        target.mUpgrade = null;
        target.mChangeGroup = null;
        nameView.setOnClickListener(null);
        nameView = null;
        renewView.setOnClickListener(null);
        renewView = null;
        upgradeView.setOnClickListener(null);
        upgradeView = null;
        changeGroupView.setOnClickListener(null);
        changeGroupView = null;
    }
}
