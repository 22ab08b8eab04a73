/*
 * Wraps one OpenVipData value under a field named permission.
 */
package com.zenlaro.client.model.bean.account.params;

public class OpenVipParams {
    public OpenVipData permission;
}
