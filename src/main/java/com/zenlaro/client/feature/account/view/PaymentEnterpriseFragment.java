/*
 * Inflates the enterprise payment layout, binds it with Butter Knife, and routes a tap on the
 * customer-service view to the host activity. The host must be a PaymentActivity, or the cast in
 * onClick throws ClassCastException. Bindings made in onCreateView are released in onDestroyView,
 * so views can be recreated and rebound.
 */
package com.zenlaro.client.feature.account.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlaro.client.R;
import com.zenlaro.client.base2.BaseFragment;

/**
 * Fragment whose only action opens customer service through the hosting PaymentActivity.
 */
public class PaymentEnterpriseFragment extends BaseFragment {

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.payment_enterprise_fragment, container, false);
    // The unbinder is kept so the same bindings can be released in onDestroyView().
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  private Unbinder unbinder;

  @OnClick(R.id.to_customer_service)
  public void onClick() {
    ((PaymentActivity) getActivity()).startCustomerService();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding once per created view matches the binder's rule that a second unbind throws.
    unbinder.unbind();
  }
}
