package com.zenlaro.client.model.bean;

/**
 * Envelope of every non-payment API reply: sta 0 means success; errcode 4001 means the access token
 * expired. Each subclass declares its own data.
 */
public class StatusResult {
    /**
     * An instance never filled in has sta 0, which reads as success.
     */
    public int sta;
    public int errcode;
    public String msg;

    public int getSta() {
        return sta;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }
}
