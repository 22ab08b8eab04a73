/*
 * Shows the account's balances in four AccountBalanceView sections, with a buy button.
 * onCreateView inflates the layout and binds the fields, onViewCreated fills the sections through
 * initView, and onDestroyView releases the bindings.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.feature.main.UserDataManager;

public class AccountBalanceFragment extends BaseFragment implements AccountActivity.InitFragment {
    private Unbinder unbinder;
    @BindView(R.id.perm_basic)
    AccountBalanceView mPermBasic;
    @BindView(R.id.perm_advanced)
    AccountBalanceView mPermAdvanced;
    @BindView(R.id.perm_ultimate)
    AccountBalanceView mPermUltimate;
    @BindView(R.id.perm_enterprise)
    AccountBalanceView mPermEnterprise;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_balance_fragment, container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound fields; initView depends on this
        // binding having run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        // Each section hides itself when it has no accounts for its type;
        // AccountBalanceView.showPerm shows how 1, 6, 2 and 10 choose the lists.
        mPermBasic.showPerm(1);
        mPermAdvanced.showPerm(6);
        mPermUltimate.showPerm(2);
        mPermEnterprise.showPerm(10);
    }

    @OnClick(R.id.buy)
    public void onClick() {
        UserDataManager.openPaymentActivity(getActivity(), 2, false, null, null);
    }

    // Releases the ButterKnife bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException from the binding class.
        unbinder.unbind();
    }
}
