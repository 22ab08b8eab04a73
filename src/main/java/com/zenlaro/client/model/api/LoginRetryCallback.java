/*
 * Listener for the automatic re-login that ResultObserver starts on error code 4001. A successful
 * login is saved and the original listener is told of a 4001 failure. A failed login clears the
 * stored token and opens the login screen.
 */
package com.zenlaro.client.model.api;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.OnDataLoadListener;

class LoginRetryCallback implements OnDataLoadListener {
    final BaseApi.ResultObserver observer;

    LoginRetryCallback(BaseApi.ResultObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes that the login call delivers a LoginResult; any other type throws here.
        LoginHelper.saveLoginResult( (LoginResult) data );
        if (observer.callback != null) {
            observer.callback.onFailure( true, 4001, "" );
        }
    }

    @Override
    public void onFailure(boolean isNetworkAvailable, int responseCode, String errorMsg) {
        UiUtils.showToast(R.string.re_login);
        PreferenceStore.setAccessToken( "" );
        Navigator.toLogin( 0 );
    }
}
