/*
 * Mosby view contract through which a presenter reports a submitted order and asks for payment on
 * a given platform.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.account.params.GoodsDetail;
import com.zenlaro.client.model.bean.account.result.OrderData;

import java.util.List;

public interface PaymentMvpView extends MvpView {
    void submitOrderSuccess(List<GoodsDetail> goodsDetails, List<String> groupIds, List<String> groupNames, OrderData orderData);

    void platformPay(int payPlatform, String orderId, int permId, int duration, List<String> gids);
}
