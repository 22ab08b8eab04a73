/*
 * Connects AccountPermFreeFragment to its layout. One lookup of the empty view supplies both the
 * mEmpty field and its click listener, and the two permission sections are found by id. unbind
 * nulls all three fields and removes the listener; a second call throws.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class AccountPermFreeFragment_ViewBinding implements Unbinder {
    private AccountPermFreeFragment target;

    private View emptyView;

    @UiThread
    public AccountPermFreeFragment_ViewBinding(final AccountPermFreeFragment target, View source) {
        this.target = target;

        View view;
        // The message names both uses, so a missing view reports every binding that depends on it.
        view = Utils.findRequiredView(source, R.id.empty, "field 'mEmpty' and method 'onClick'");
        // castView checks that the view already found is a TextView, so no second lookup is
        // needed.
        target.mEmpty = Utils.castView(view, R.id.empty, "field 'mEmpty'", TextView.class);
        emptyView = view;
        view.setOnClickListener(new AccountPermFreeClickListener(this, target));
        target.mPermExpired = Utils.findRequiredViewAsType(source, R.id.perm_expired, "field 'mPermExpired'",
                AccountPermView.class);
        target.mPermFree = Utils.findRequiredViewAsType(source, R.id.perm_free, "field 'mPermFree'",
                AccountPermView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountPermFreeFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmpty = null;
        target.mPermExpired = null;
        target.mPermFree = null;

        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
