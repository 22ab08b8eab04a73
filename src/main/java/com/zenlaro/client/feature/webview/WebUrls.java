package com.zenlaro.client.feature.webview;

import com.zenlaro.client.model.api.BaseApi;

/**
 * Addresses of the web pages the app shows. They sit on the API hosts of BaseApi, so the api.host
 * setting moves them too.
 */
public class WebUrls {

    public static String getHelpUrl() {
        return BaseApi.serviceUrl + "/help.html";
    }

    /**
     * The main screen's help page, or the tutorial.
     */
    public static String getUrl(boolean isTutorial) {
        // Both pages follow serviceUrl as it is at call time, since it is read on each call.
        return isTutorial ? BaseApi.serviceUrl + "/tutorial.html" : getHelpUrl();
    }

    public static String getAgreementUrl() {
        return BaseApi.serviceUrl + "/agreement.html";
    }

    /**
     * Explains the paid plans and the account page.
     */
    public static String getAccountUrl() {
        return BaseApi.serviceUrl + "/account.html";
    }

    /**
     * The customer service page sits on kefuUrl, not on serviceUrl.
     */
    public static String getCustomerServiceUrl() {
        return BaseApi.kefuUrl + "/";
    }

    public static String getDefaultUrl() {
        return BaseApi.serviceUrl + "/";
    }
}
