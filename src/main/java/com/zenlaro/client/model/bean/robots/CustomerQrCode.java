package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 获取客服二维码
 */
public class CustomerQrCode extends StatusResult {

    /**
     * qrcode地址
     */
    public String url;

    /**
     * 机器人昵称
     */
    public String alias;
}
