/*
 * Holds name, feature and discount strings, a float price and a menu list.
 */
package com.zenlaro.client.model.bean.userdata;

import java.util.List;

public class PermInfoData {
    public String name;
    public String feature;
    public String discount;
    public float price;
    public List<String> menu;
}
