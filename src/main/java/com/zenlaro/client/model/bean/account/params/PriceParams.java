/*
 * Holds only a list of GoodsDetail entries, with no fee or coupon.
 */
package com.zenlaro.client.model.bean.account.params;

import java.util.List;

public class PriceParams {
    public List<GoodsDetail> goods_detail;
}
