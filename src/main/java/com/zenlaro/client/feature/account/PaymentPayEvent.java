package com.zenlaro.client.feature.account;

import java.util.List;

/**
 * Posted by the order confirm view when a pay button is pressed: the platform code (1 WeChat,
 * 2 Alipay, see PaymentPermConfirmView.payTypeOf), the order and what it buys.
 */
public class PaymentPayEvent {
    /**
     * startPlatformPay treats only 1 as WeChat; every other code pays through Alipay.
     */
    public final int payPlatform;
    public final String orderId;
    public final int permId;
    public final int duration;
    public final List<String> gids;

    public PaymentPayEvent(int payPlatform, String orderId, int permId, int duration, List<String> gids) {
        this.payPlatform = payPlatform;
        this.orderId = orderId;
        this.permId = permId;
        this.duration = duration;
        this.gids = gids;
    }
}
