/*
 * Drives WeChat in-app payment. register creates and registers the shared IWXAPI, and payByOrderId
 * asks the server to prepare the order. WeChatPayCallback passes the prepared data to
 * sendPayRequest, which sends the request to WeChat, and onPayResponse maps WeChat's reply to the
 * outcome shown. register has to run before sendPayRequest, because api stays null until then.
 */
package com.zenlaro.client.common.analytics;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.account.PaymentResultHandler;
import com.zenlaro.client.model.api.PayApi;
import com.zenlaro.client.model.bean.account.result.WXPreparePayData;

import java.util.HashMap;
import java.util.Map;

public class WeChatPayHelper {
    private static IWXAPI api;

    public static void register() {
        final String appId = ResUtils.getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(WechatHelperApplication.getInstance(), appId, false);
        api.registerApp(appId);
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static void payByOrderId(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("pay_type", "WXAPP");
        PayApi.payWithWechat(map, new WeChatPayCallback());
    }

    /**
     * Copies each server-prepared field one to one into the PayReq and sends it through the shared
     * api.
     */
    static void sendPayRequest(WXPreparePayData data) {
        PayReq request = new PayReq();
        request.appId = data.appId;
        request.partnerId = data.partnerId;
        request.prepayId = data.prepayId;
        request.nonceStr = data.nonceStr;
        request.timeStamp = data.timeStamp;
        request.packageValue = data.packageValue;
        request.sign = data.sign;
        getApi().sendReq(request);
    }

    /**
     * ERR_OK tracks PAY_TYPE_WECHAT_SUCCESS and shows success. ERR_USER_CANCEL shows the cancel
     * tip from resources. Any other code, for example ERR_COMM, shows an error with no message
     * text. Only the success case is tracked.
     */
    public static void onPayResponse(PayResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                UmengHelper.trackEvent(UmengHelper.PAY_TYPE_WECHAT_SUCCESS);
                PaymentResultHandler.showSuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                PaymentResultHandler.showError(ResUtils.getString(R.string.payment_pay_cancel_tips));
                break;
            default:
                PaymentResultHandler.showError("");
        }
    }
}
