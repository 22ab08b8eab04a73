/*
 * Binds AccountPermPaidFragment to its layout and undoes that binding. The constructor finds the
 * empty view once, assigns it to mEmpty and gives it a click listener that receives this binding
 * and the fragment. It then resolves the four permission sections, and binding throws unless each
 * exists and is an AccountPermView. unbind is single use: it nulls target first, clears every
 * bound field, then removes the listener and drops the stored view.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class AccountPermPaidFragment_ViewBinding implements Unbinder {
    private AccountPermPaidFragment target;

    private View emptyView;

    @UiThread
    public AccountPermPaidFragment_ViewBinding(final AccountPermPaidFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.empty, "field 'mEmpty' and method 'onClick'");
        target.mEmpty = Utils.castView(view, R.id.empty, "field 'mEmpty'", TextView.class);
        // Kept so unbind can remove the click listener from the same view.
        emptyView = view;
        view.setOnClickListener(new AccountPermPaidClickListener(this, target));
        target.mPermBasic = Utils.findRequiredViewAsType(source, R.id.perm_basic, "field 'mPermBasic'", AccountPermView.class);
        target.mPermAdvanced = Utils.findRequiredViewAsType(source, R.id.perm_advanced, "field 'mPermAdvanced'",
                AccountPermView.class);
        target.mPermUltimate = Utils.findRequiredViewAsType(source, R.id.perm_ultimate, "field 'mPermUltimate'",
                AccountPermView.class);
        target.mPermEnterprise = Utils.findRequiredViewAsType(source, R.id.perm_enterprise, "field 'mPermEnterprise'",
                AccountPermView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountPermPaidFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // From here on, a second unbind fails the null check above.
        this.target = null;

        target.mEmpty = null;
        target.mPermBasic = null;
        target.mPermAdvanced = null;
        target.mPermUltimate = null;
        target.mPermEnterprise = null;

        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
