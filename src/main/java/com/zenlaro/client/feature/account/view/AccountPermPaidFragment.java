/*
 * Shows the paid permission sections (basic, advanced, ultimate and enterprise) as AccountPermView
 * rows, plus a clickable hint that appears when all four are hidden. It binds in onCreateView,
 * fills the sections in onViewCreated through initView and unbinds in onDestroyView. Clicking the
 * hint opens payment at once. When UserDataManager still reports permission accounts, it first
 * shows a confirmation dialog whose OK button AccountPermPaidDialogClickListener handles.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.main.UserDataManager;

public class AccountPermPaidFragment extends BaseFragment implements AccountActivity.InitFragment {
    private Unbinder unbinder;
    @BindView(R.id.perm_basic)
    AccountPermView mPermBasic;
    @BindView(R.id.perm_advanced)
    AccountPermView mPermAdvanced;
    @BindView(R.id.perm_ultimate)
    AccountPermView mPermUltimate;
    @BindView(R.id.perm_enterprise)
    AccountPermView mPermEnterprise;
    @BindView(R.id.empty)
    TextView mEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_perm_paid_fragment, container, false);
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
        mPermBasic.showPerm(1);
        mPermAdvanced.showPerm(6);
        mPermUltimate.showPerm(2);
        mPermEnterprise.showPerm(10);
        // The hint appears only when every section has hidden itself; one visible section keeps it
        // GONE.
        if (mPermBasic.getVisibility() == View.GONE && mPermAdvanced.getVisibility() == View.GONE
                && mPermUltimate.getVisibility() == View.GONE && mPermEnterprise.getVisibility() == View.GONE) {
            mEmpty.setVisibility(View.VISIBLE);
            mEmpty.setText(Html.fromHtml(ResUtils.getString(R.string.account_perm_paid_empty)));
        } else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.empty)
    public void onClick(View view) {
        // Only the hint's id reacts; a click delivered from any other view does nothing.
        if (view.getId() == R.id.empty) {
            // With accounts still present, ask first instead of going straight to payment
            if (!ResUtils.isEmpty(UserDataManager.getPermAccounts())) {
                // The dialog has only a positive button, so cancelling it leaves the user on this
                // screen without opening payment.
                new AlertDialog.Builder(getActivity()).setTitle(R.string.dialog_title)
                        .setMessage(Html.fromHtml(ResUtils.getString(R.string.has_balance_dialog_message)))
                        .setPositiveButton(R.string.ok, new AccountPermPaidDialogClickListener(this)).show();
            } else {
                // The same payment call that the balance screen's buy button makes.
                UserDataManager.openPaymentActivity(getActivity(), 2, false, null, null);
            }
        }
    }

    // Releases the ButterKnife bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
