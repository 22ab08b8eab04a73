/*
 * Holds a single orderInfo string as a plain public field.
 */
package com.zenlaro.client.model.bean.payment;

public class AliPreparePayData {

    public String orderInfo;

}
