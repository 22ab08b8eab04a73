/*
 * Order body with float total_fee and GoodsDetail, lacking any status fields.
 */
package com.zenlaro.client.model.bean.payment;

public class SubmitOrder {

    public float total_fee;
    public GoodsDetail goods_detail;

}
