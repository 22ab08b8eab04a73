/*
 * Connects AccountBalanceFragment to its layout. The constructor assigns the four balance sections
 * and puts a click listener on the buy view, and unbind reverses both. The target reference also
 * acts as a state flag, so unbind may run only once per binding.
 */
package com.zenlaro.client.feature.account.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class AccountBalanceFragment_ViewBinding implements Unbinder {
    private AccountBalanceFragment target;

    private View buyView;

    @UiThread
    public AccountBalanceFragment_ViewBinding(final AccountBalanceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an
        // AccountBalanceView, so a layout mismatch fails at bind time.
        target.mPermBasic = Utils.findRequiredViewAsType(source, R.id.perm_basic, "field 'mPermBasic'",
                AccountBalanceView.class);
        target.mPermAdvanced = Utils.findRequiredViewAsType(source, R.id.perm_advanced,
                "field 'mPermAdvanced'", AccountBalanceView.class);
        target.mPermUltimate = Utils.findRequiredViewAsType(source, R.id.perm_ultimate, "field 'mPermUltimate'",
                AccountBalanceView.class);
        target.mPermEnterprise = Utils.findRequiredViewAsType(source, R.id.perm_enterprise,
                "field 'mPermEnterprise'", AccountBalanceView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buy, "method 'onClick'");
        // Kept so unbind can remove the listener from this same view.
        buyView = view;
        view.setOnClickListener(new AccountBalanceClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountBalanceFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.mPermBasic = null;
        target.mPermAdvanced = null;
        target.mPermUltimate = null;
        target.mPermEnterprise = null;

        buyView.setOnClickListener(null);
        buyView = null;
    }
}
