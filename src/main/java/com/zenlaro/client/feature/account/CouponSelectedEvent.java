package com.zenlaro.client.feature.account;

/**
 * The coupon picked on CouponSelectActivity, for the perm view of the given payment view type.
 */
public class CouponSelectedEvent {
    /**
     * type is the payment view type the coupon is meant for, and selectedCid is that coupon's id.
     */
    public final String type;
    public final String selectedCid;
    public final float couponDiscount;

    public CouponSelectedEvent(String type, String selectedCid, float couponDiscount) {
        this.type = type;
        this.selectedCid = selectedCid;
        this.couponDiscount = couponDiscount;
    }
}
