/*
 * Order record with a float total_fee, an order_id and its GoodsDetail.
 */
package com.zenlaro.client.model.bean.payment;

public class OrderData {

    public float total_fee;
    public String order_id;
    public GoodsDetail goods_detail;

}
