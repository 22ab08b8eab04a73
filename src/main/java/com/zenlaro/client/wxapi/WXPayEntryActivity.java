package com.zenlaro.client.wxapi;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.analytics.WeChatPayHelper;

/**
 * The entry WeChat opens with the result of a payment (the SDK looks for it at
 * &lt;package&gt;.wxapi.WXPayEntryActivity); it hands the result to WeChatPayHelper and closes.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reports the response through onResp on this handler before it returns.
        WeChatPayHelper.getApi().handleIntent(getIntent(), this);
        // The screen closes at once because the result has already been handed on. It has nothing
        // to show.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are handled. The type check is what makes the cast to PayResp hold.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatPayHelper.onPayResponse((PayResp) resp);
        }
    }
}
