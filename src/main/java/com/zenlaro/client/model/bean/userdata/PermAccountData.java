/*
 * Holds an int array permId, unlike OpenVipData's single int, plus count and duration.
 */
package com.zenlaro.client.model.bean.userdata;

public class PermAccountData {

    public int[] permId;
    public int count;
    public int duration;

}
