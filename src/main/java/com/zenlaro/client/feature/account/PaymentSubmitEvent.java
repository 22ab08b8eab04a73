package com.zenlaro.client.feature.account;

import com.zenlaro.client.model.bean.account.params.GoodsDetail;

import java.util.List;

/**
 * Posted by a perm view's submit button: the goods to order, the chosen groups, the fee after the
 * coupon and the coupon id ("" for none).
 */
public class PaymentSubmitEvent {
    public final List<GoodsDetail> goodsDetails;
    /**
     * The groups the bought plan is meant to apply to.
     */
    public final List<String> groupIds;
    public final List<String> groupNames;
    /**
     * The coupon is already taken off; this is sent unchanged as the order's total_fee.
     */
    public final float totalFee;
    public final String couponId;

    public PaymentSubmitEvent(List<GoodsDetail> goodsDetails, List<String> groupIds, List<String> groupNames,
                              float totalFee, String couponId) {
        this.goodsDetails = goodsDetails;
        this.groupIds = groupIds;
        this.groupNames = groupNames;
        this.totalFee = totalFee;
        this.couponId = couponId;
    }
}
