package com.zenlaro.client.model.bean;

/**
 * Envelope of the pay host's replies: status 0 means success; there is no error code.
 */
public class PaymentStatusResult {
    /**
     * Named status, not sta as in StatusResult, so the two envelopes cannot be read the same way.
     */
    public int status;
    public String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
