/*
 * Pairs each request the screen makes with a success and a failure callback: login, register (also
 * used for password reset), SMS code sending and captcha loading. The failures carry a message for
 * the user, and onVerifyCodeFailed also carries an error code.
 */
package com.zenlaro.client.feature.login.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.bean.login.LoginResult;

/**
 * The log in / register screen as LoginPresenter's callbacks see it.
 */
public interface LoginRegisterView extends MvpView {

    void onLoginSuccess(String account, String password, LoginResult result);

    void onLoginFailed(String msg);

    void onRegisterSuccess(String account, String password, LoginResult result);

    void onRegisterFailed(String msg);

    void onVerifyCodeSent();

    void onVerifyCodeFailed(int errorCode, String msg);

    void onGeetestVerifyCodeLoaded(GeettestVerifyCode verifyCode);

    void onGeetestVerifyCodeFailed(String msg);
}
