/*
 * Holds a single orderInfo string as its only field.
 */
package com.zenlaro.client.model.bean.account.result;

public class AliPreparePayData {
    public String orderInfo;
}
