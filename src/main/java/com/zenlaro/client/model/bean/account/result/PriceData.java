/*
 * Holds the figures of one order's price as plain mutable fields, each with a getter and setter,
 * with no logic between them.
 */
package com.zenlaro.client.model.bean.account.result;

import com.zenlaro.client.model.bean.userdata.CouponInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The price of an order.
 */
public class PriceData {
    public float totalFee;
    public String des;
    /**
     * Starts as an empty list, so a reader sees no coupons rather than null until setCoupons
     * replaces it; setCoupons stores the given list itself, null included.
     */
    public List<CouponInfo> coupons = new ArrayList<>();
    public float coupon_discount;
    /**
     * Starts as an empty string rather than null.
     */
    public String selectedCid = "";

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
        this.totalFee = totalFee;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public List<CouponInfo> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponInfo> coupons) {
        this.coupons = coupons;
    }

    public float getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(float coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getSelectedCid() {
        return selectedCid;
    }

    public void setSelectedCid(String selectedCid) {
        this.selectedCid = selectedCid;
    }
}
