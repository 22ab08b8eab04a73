/*
 * Shows a permission view for payment. onCreateView inflates payment_fragment and binds
 * mPaymentPermView. onViewCreated then reads the permission id and two group lists through n() and
 * passes them to PaymentPermView.setup. j() unbinds the views, so mPaymentPermView is null
 * afterwards.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;

import java.util.ArrayList;

public class PaymentFragment extends BaseFragment {

    @Bind(R.id.payment_perm_view)
    PaymentPermView mPaymentPermView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // permId is 2 when the "permId" key is absent. Both lists go to setup exactly as they were
        // read, together with a fixed false flag.
        int permId = n().getInt("permId", 2);
        ArrayList groups = n().getParcelableArrayList("groups");
        ArrayList selectedGroups = n().getParcelableArrayList("selectedGroups");
        mPaymentPermView.setup(permId, false, groups, selectedGroups);
    }

    @Override
    public void j() {
        super.j();
        // Unbinding happens after super.j() and nulls mPaymentPermView, so nothing may touch that
        // field once j() has run.
        ButterKnife.unbind(this);
    }
}
