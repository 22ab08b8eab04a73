/*
 * Mosby presenter for the login and register screen. Each action hands a request to LoginHelper
 * together with a callback that reports back to the attached LoginRegisterView. Passwords are
 * hashed with PasswordHasher before sending.
 */
package com.zenlaro.client.feature.login.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PasswordHasher;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.feature.login.view.LoginRegisterView;
import com.zenlaro.client.feature.webview.WebUrls;

public class LoginPresenter extends MvpBasePresenter<LoginRegisterView> {

    public void requestVerifyCode() {
        LoginHelper.requestVerifyCode(new VerifyCodeCallback(this));
    }

    public void loginWithType(String phone, String phoneCode, String password, boolean isRegister) {
        String type = isRegister ? "register" : "password";
        // Reassigning the parameter means the callback also gets the hashed value, not the typed
        // password.
        password = PasswordHasher.hash(password);
        LoginHelper.loginWithType(phone, phoneCode, password, type, new RegisterResultCallback(this, phone, password));
    }

    public void register(String phone, boolean validationIs500, String phoneCode, String geetestChallenge,
                         String geetestValidate) {
        // validationIs500 picks the type string the same way isRegister does above. Success here
        // only reports that a code was sent.
        String type = validationIs500 ? "register" : "password";
        LoginHelper.loginWithTypeAndCaptcha(phone, type, phoneCode, geetestChallenge, geetestValidate,
                new RegisterCallback(this));
    }

    public void login(String phone, String password) {
        password = PasswordHasher.hash(password);
        // The callback keeps the phone and the hashed password so the view receives them along
        // with the result.
        LoginHelper.loginWithPassword(phone, password, new LoginCallback(this, phone, password));
    }

    public void openAgreement(Context context) {
        Navigator.openUrl(context, WebUrls.getAgreementUrl());
    }
}
