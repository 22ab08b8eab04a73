package com.zenlaro.client.model.bean.robots;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 获取导流二维码数据
 */
public class QrCodeData extends StatusResult {

    /**
     * 机器人id
     */
    public String rid;

    /**
     * qrcode地址
     */
    public String codeUrl;
}
