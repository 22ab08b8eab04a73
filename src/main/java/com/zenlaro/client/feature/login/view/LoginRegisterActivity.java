/*
 * One screen serves three modes: setMode switches the title, button text and which links and
 * fields are visible, and onClick reads mode to choose the request on submit. Login sends phone
 * and password to LoginPresenter, while register and reset send phone, SMS code and new password
 * through loginWithType. Getting the SMS code takes two steps: the presenter first loads a
 * captcha, and onGeetestVerifyCodeLoaded then asks it to send the code. Results arrive on the
 * LoginRegisterView callbacks; successes store the account and finish, and failures show a toast.
 */
package com.zenlaro.client.feature.login.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.PreferenceStore;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.UserTermsView;
import com.zenlaro.client.feature.login.LoginConstants;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.feature.login.presenter.LoginPresenter;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.bean.login.LoginResult;

/**
 * 登录 / 注册 / 找回密码. Log in with phone and password; register or reset the password with an
 * SMS code (asked for after the captcha). Accepting the user terms records the privacy agreement
 * and starts the modules; the phone and password hash are kept for the silent re-login.
 */
public class LoginRegisterActivity extends BaseMvpActivity<LoginRegisterView, LoginPresenter>
        implements LoginRegisterView, View.OnClickListener {

    /**
     * Register and reset share the verify code path and differ only in the boolean passed to the
     * presenter.
     */
    private static final int MODE_LOGIN = 0;
    private static final int MODE_REGISTER = 1;
    private static final int MODE_RESET_PASSWORD = 2;

    private int mode = MODE_LOGIN;

    /**
     * True when the intent's KEY_TYPE is TYPE_SECONDARY; a missing extra counts as TYPE_NONE and
     * so as false. After a success it is passed on to LoginHelper or Navigator.
     */
    private boolean isSecondaryLogin;

    private TextView mTitle;
    private EditText mPhone;
    private EditText mPassword;
    private View mVerifyCodeBar;
    private EditText mVerifyCode;
    private Button mSubmit;
    private TextView mToRegister;
    private TextView mForgetPassword;
    private TextView mToLogin;
    private UserTermsView mUserTerms;

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_register_activity);
        isSecondaryLogin = getIntent().getIntExtra(LoginConstants.KEY_TYPE, LoginConstants.TYPE_NONE)
                == LoginConstants.TYPE_SECONDARY;

        mTitle = findViewById(R.id.title);
        mPhone = findViewById(R.id.phone);
        mPassword = findViewById(R.id.password);
        mVerifyCodeBar = findViewById(R.id.verify_code_bar);
        mVerifyCode = findViewById(R.id.verify_code);
        mSubmit = findViewById(R.id.submit);
        mToRegister = findViewById(R.id.to_register);
        mForgetPassword = findViewById(R.id.forget_password);
        mToLogin = findViewById(R.id.to_login);
        mUserTerms = findViewById(R.id.user_terms);

        // Prefills the phone number that saveAccount stored at an earlier success.
        mPhone.setText(PreferenceStore.getPhoneNum());
        findViewById(R.id.get_verify_code).setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mToRegister.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mToLogin.setOnClickListener(this);
        setMode(MODE_LOGIN);
    }

    /**
     * Can run any number of times; it changes only text and visibility, so whatever the user has
     * typed stays put across mode switches.
     */
    private void setMode(int mode) {
        this.mode = mode;
        // Login hides the verify code bar and offers register and forgot password; the other two
        // modes show the bar and only a way back to login.
        boolean login = mode == MODE_LOGIN;
        // Nested choice: MODE_REGISTER picks the register strings, and any other non-login mode
        // picks the reset strings.
        mTitle.setText(login ? R.string.login_title : mode == MODE_REGISTER ? R.string.register_title : R.string.reset_password_title);
        mSubmit.setText(login ? R.string.login : mode == MODE_REGISTER ? R.string.register : R.string.reset_password);
        mVerifyCodeBar.setVisibility(login ? View.GONE : View.VISIBLE);
        mToRegister.setVisibility(login ? View.VISIBLE : View.GONE);
        mForgetPassword.setVisibility(login ? View.VISIBLE : View.GONE);
        mToLogin.setVisibility(login ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.get_verify_code:
                // The captcha comes first; once it is loaded the SMS code is requested.
                presenter.requestVerifyCode();
                break;
            case R.id.submit:
                // Only submit is gated by the terms box; requesting a verify code is not.
                if (!acceptTerms()) {
                    return;
                }
                String phone = mPhone.getText().toString();
                String password = mPassword.getText().toString();
                if (mode == MODE_LOGIN) {
                    presenter.login(phone, password);
                } else {
                    // The last argument is true for register and false for reset, which is how the
                    // presenter tells the two apart.
                    presenter.loginWithType(phone, mVerifyCode.getText().toString(), password, mode == MODE_REGISTER);
                }
                break;
            case R.id.to_register:
                setMode(MODE_REGISTER);
                break;
            case R.id.forget_password:
                setMode(MODE_RESET_PASSWORD);
                break;
            case R.id.to_login:
                setMode(MODE_LOGIN);
                break;
        }
    }

    /**
     * The terms box must be checked; the first time it is, the agreement is stored and the modules
     * that wait for it start.
     */
    private boolean acceptTerms() {
        if (!mUserTerms.isChecked()) {
            UiUtils.showToast(R.string.accept_use_terms_first);
            return false;
        }
        // This check means the agreement is written and initModules runs only on the first
        // accepted submit, not on every one.
        if (!PreferenceStore.isPrivacyAgreed()) {
            PreferenceStore.setPrivacyAgreed();
            WechatHelperApplication.initModules();
        }
        return true;
    }

    /**
     * Used by both success paths; the values come from the presenter's callback rather than being
     * read again from the fields.
     */
    private void saveAccount(String account, String password) {
        PreferenceStore.setPhoneNum(account);
        PreferenceStore.setCryptPassword(password);
    }

    @Override
    public void onLoginSuccess(String account, String password, LoginResult result) {
        saveAccount(account, password);
        // Unlike the register path, what follows a login is left to LoginHelper.onLoginSucceeded,
        // which is given the secondary flag.
        LoginHelper.onLoginSucceeded(result, isSecondaryLogin);
        finish();
    }

    @Override
    public void onLoginFailed(String msg) {
        UiUtils.showToast(msg);
    }

    @Override
    public void onRegisterSuccess(String account, String password, LoginResult result) {
        saveAccount(account, password);
        // Register and reset both end here: the result is saved and the main screen is opened
        // directly.
        LoginHelper.saveLoginResult(result);
        // A new account opens the main screen with the welcome dialog.
        Navigator.openMainAfterLogin(isSecondaryLogin, mode == MODE_REGISTER);
        finish();
    }

    @Override
    public void onRegisterFailed(String msg) {
        UiUtils.showToast(msg);
    }

    @Override
    public void onVerifyCodeSent() {
        UiUtils.showToast(R.string.verify_code_sent);
    }

    @Override
    public void onVerifyCodeFailed(int errorCode, String msg) {
        UiUtils.showToast(msg);
    }

    @Override
    public void onGeetestVerifyCodeLoaded(GeettestVerifyCode verifyCode) {
        // No captcha widget is built in: the challenge goes back as issued, with no answer.
        presenter.register(mPhone.getText().toString(), mode == MODE_REGISTER, "",
                verifyCode.data.challenge, "");
    }

    @Override
    public void onGeetestVerifyCodeFailed(String msg) {
        UiUtils.showToast(msg);
    }
}
