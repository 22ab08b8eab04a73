/*
 * Pairs two Perm records, entertainment and profession, shared by OrderData and SubmitOrder.
 */
package com.zenlaro.client.model.bean.payment;

public class GoodsDetail {

    public Perm entertainment;
    public Perm profession;

}
