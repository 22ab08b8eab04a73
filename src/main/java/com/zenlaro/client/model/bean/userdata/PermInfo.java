/*
 * Benefit entry: an id, two lists of feature ids, a feature message, plus price and discount
 * strings.
 */
package com.zenlaro.client.model.bean.userdata;

import java.util.List;

/**
 * 权益。
 */
public class PermInfo {

    public int id;
    public String price;  // 失效。
    public String discount;  // 失效。
    public List<Integer> featureIds;
    public List<Integer> featureBelongIds;
    public String featureMsg;
}
