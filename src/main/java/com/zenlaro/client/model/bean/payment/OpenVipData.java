/*
 * Holds a string array of groups and a single integer permId.
 */
package com.zenlaro.client.model.bean.payment;

public class OpenVipData {

    public String[] groups;
    public int permId;

}
