/*
 * Binds AccountBalanceView's title and list fields, and clears them again on unbind.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class AccountBalanceView_ViewBinding implements Unbinder {
    private AccountBalanceView target;

    @UiThread
    public AccountBalanceView_ViewBinding(AccountBalanceView target) {
        // A custom view is its own lookup root, so it serves as both target and source.
        this(target, target);
    }

    @UiThread
    public AccountBalanceView_ViewBinding(AccountBalanceView target, View source) {
        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountBalanceView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw rather than clear the fields twice.
        this.target = null;

        target.mName = null;
        target.mRecyclerView = null;
    }
}
