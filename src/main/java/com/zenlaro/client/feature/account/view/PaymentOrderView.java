/*
 * Contract for the payment order screen: it shows either an order prompt, made from a code, a
 * text, two ints and a value list, or a goods order with its labels, values and order data.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.result.OrderData;

import java.util.List;

/**
 * Only the shown signatures constrain the arguments; this interface sets no rule on null or empty
 * lists.
 */
public interface PaymentOrderView extends MvpView {
  void showOrderPrompt(int code, String text, int firstValue, int secondValue,
      List<String> values);

  void showGoodsOrder(List<GoodsDetail> goodsList, List<String> labels, List<String> values,
      OrderData orderData);
}
