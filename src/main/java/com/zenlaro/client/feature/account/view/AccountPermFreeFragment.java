/*
 * Shows free permission details in two AccountPermView sections, expired and free, plus a
 * clickable hint when neither has anything to show. The layout is bound in onCreateView, filled by
 * initView from onViewCreated and unbound in onDestroyView. The hint depends on the sections'
 * visibility, so initView updates both sections before it checks them.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.zenlaro.client.feature.main.UserDataManager;
import com.zenlaro.client.common.util.ResUtils;

public class AccountPermFreeFragment extends BaseFragment implements AccountActivity.InitFragment {
    private Unbinder unbinder;
    @BindView(R.id.perm_expired)
    AccountPermView mPermExpired;
    @BindView(R.id.perm_free)
    AccountPermView mPermFree;
    @BindView(R.id.empty)
    TextView mEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_perm_free_fragment, container, false);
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
        // Both sections receive 0; only the boolean separates the expired section from the free
        // one.
        mPermExpired.updatePerm(0, true);
        mPermFree.updatePerm(0, false);
        // Show the empty hint only when both permission sections are hidden
        if (mPermExpired.getVisibility() == View.GONE && mPermFree.getVisibility() == View.GONE) {
            mEmpty.setVisibility(View.VISIBLE);
            // Parsed with Html.fromHtml so that markup in the string resource renders as styled
            // text.
            mEmpty.setText(Html.fromHtml(ResUtils.getString(R.string.account_perm_free_empty)));
        } else {
            mEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.empty)
    public void onClick() {
        // The hint opens the payment page for permission 2.
        UserDataManager.openPaymentPage(getActivity(), 2, null);
    }

    // Releases the ButterKnife bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so nothing may use them after this point.
        unbinder.unbind();
    }
}
