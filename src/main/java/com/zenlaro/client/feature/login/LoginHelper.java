/*
 * Static entry points for the login feature. They request captcha parameters or send one of three
 * login requests through WeiyouApi, each reporting to the given OnDataLoadListener. They also
 * store a successful result and then open the main screen.
 */
package com.zenlaro.client.feature.login;

import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

public class LoginHelper {

    /**
     * 获取极验验证码
     */
    public static void requestVerifyCode(OnDataLoadListener listener) {
        WeiyouApi.requestVerifyCode(listener);
    }

    public static void loginWithTypeAndCaptcha(String phone, String type, String phoneCode,
                                               String geetestChallenge, String geetestValidate, OnDataLoadListener listener) {
        // A JSONException raised while building the request is caught and printed here; it is not
        // passed to the listener.
        try {
            WeiyouApi.loginWithTypeAndCaptcha(phone, type, phoneCode, geetestChallenge, geetestValidate, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loginWithTypeAndCaptcha, this method takes type after the password, so callers must
     * keep the argument order straight.
     */
    public static void loginWithType(String phone, String phoneCode, String password, String type,
                                     OnDataLoadListener listener) {
        try {
            WeiyouApi.loginWithType(phone, phoneCode, password, type, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void loginWithPassword(String phone, String password, OnDataLoadListener listener) {
        try {
            WeiyouApi.loginWithPassword(phone, password, listener);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存登陆信息并进入主页
     */
    public static void onLoginSucceeded(LoginResult result, boolean isSecondaryLogin) {
        // Saving comes before navigation, so the token, uid and flag are already stored when the
        // main screen opens.
        saveLoginResult(result);
        Navigator.openMainAfterLogin(isSecondaryLogin, false);
    }

    /**
     * 保存登陆信息
     */
    public static void saveLoginResult(LoginResult result) {
        // Reads three fields of result.user, so both result and result.user must be non-null.
        PreferenceStore.setAccessToken(result.user.access_token);
        PreferenceStore.setUid(result.user.uid);
        PreferenceStore.setIpadFlag(result.user.ipadFlag);
    }
}
