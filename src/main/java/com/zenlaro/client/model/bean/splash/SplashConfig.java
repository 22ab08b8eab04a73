package com.zenlaro.client.model.bean.splash;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 闪屏－广告配置。
 */
public class SplashConfig extends StatusResult {

    /**
     * 图片地址。
     */
    public String url;

    /**
     * 点击后打开的链接。
     */
    public String jumpUrl;
}
