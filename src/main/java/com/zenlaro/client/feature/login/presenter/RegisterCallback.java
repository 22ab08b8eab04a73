/*
 * Reports the response to LoginPresenter.register. Success tells the view a verify code was sent,
 * and failure passes the error code and message. Nothing is delivered once the view has detached.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.callback.OnDataLoadListener;

class RegisterCallback implements OnDataLoadListener {

    final LoginPresenter presenter;

    RegisterCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
        presenter.getView().onVerifyCodeSent();
    }

    @Override
    public void onError(boolean allowRetry, int errorCode, String errorMsg) {
        if (!presenter.isViewAttached()) return;
        presenter.getView().onVerifyCodeFailed(errorCode, errorMsg);
    }
}
