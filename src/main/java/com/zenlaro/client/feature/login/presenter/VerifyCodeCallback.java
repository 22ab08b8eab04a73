/*
 * Delivers the captcha parameters requested by LoginPresenter.requestVerifyCode to the attached
 * view as a GeettestVerifyCode, or the error message on failure. The isViewAttached check drops
 * any result that arrives after the screen has detached.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class VerifyCodeCallback implements OnDataLoadListener {

    final LoginPresenter presenter;

    VerifyCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        presenter.getView().onGeetestVerifyCodeLoaded((GeettestVerifyCode) data);
    }

    @Override
    public void onError(boolean allowRetry, int errorCode, String errorMsg) {
        if (!presenter.isViewAttached()) return;
        presenter.getView().onGeetestVerifyCodeFailed(errorMsg);
    }
}
