/*
 * Wraps one OpenVipData under permission and carries no status or message.
 */
package com.zenlaro.client.model.bean.payment;

public class OpenVip {

    public OpenVipData permission;

}
