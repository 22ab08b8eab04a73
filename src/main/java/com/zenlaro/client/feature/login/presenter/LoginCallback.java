/*
 * Relays the password-login response to the attached LoginRegisterView. On success it passes the
 * account, the password as hashed by LoginPresenter.login, and the LoginResult; on failure it
 * passes only the error message. A response that arrives after the view detaches is dropped.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class LoginCallback implements OnDataLoadListener {

    final LoginPresenter presenter;

    final String account;

    final String password;

    LoginCallback(LoginPresenter presenter, String account, String password) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onSuccess(Object data) {
        if (!presenter.isViewAttached()) return;
            // The data is cast to LoginResult, so this request must deliver that type.
            presenter.getView().onLoginSuccess(account, password, (LoginResult) data);
    }

    @Override
    public void onError(boolean allowRetry, int errorCode, String errorMsg) {
        if (!presenter.isViewAttached()) return;
            presenter.getView().onLoginFailed(errorMsg);
    }
}
