/*
 * Groups purchase counters: one BuyData for robots and one for groups.
 */
package com.zenlaro.client.model.bean.userdata;

public class Buy {

    public BuyData robot;
    public BuyData group;
}
