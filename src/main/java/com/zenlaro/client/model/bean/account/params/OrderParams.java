/*
 * Holds GoodsDetail entries together with a float total_fee and a coupon_id string.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class OrderParams {
    public List<GoodsDetail> goods_detail;
    public float total_fee;
    public String coupon_id;
}
