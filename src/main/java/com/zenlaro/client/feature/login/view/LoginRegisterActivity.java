/*
 * Runs one screen for password login, registration and password reset, switching which views show
 * according to mode (0 login, 1 register, 2 reset). Clicks validate input and call LoginPresenter,
 * whose callbacks come back through the LoginRegisterView methods to close the loading dialog,
 * report errors and, on success, store the phone and encrypted password and leave through
 * LoginHelper. Registration and reset first need an SMS code: a successful request reveals the
 * password field and starts a 60-second countdown, while a reply with status 4300 requests captcha
 * data and, after a permission check, shows a captcha dialog.
 */
package com.zenlaro.client.feature.login.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.anthonycr.grant.PermissionsManager;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.LoadingDialog;
import com.zenlaro.client.common.geetest.GtDialog;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.UserTermsView;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.feature.login.presenter.LoginPresenter;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.bean.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRegisterActivity extends BaseMvpCompatActivity implements LoginRegisterView {
    private static final String TAG = "LoginRegisterActivity";
    /**
     * Length of the resend countdown: 60000 ms ticking every 1000 ms gives 60 ticks.
     */
    private static final long COUNTDOWN_MILLIS = 60000;
    /**
     * Reset to COUNTDOWN_MILLIS each time a countdown starts and passed to the timer as its
     * length.
     */
    long countdownMillis;
    private CountDownTimer countDownTimer;
    private LoadingDialog loadingDialog;
    /**
     * 0 login, 1 register, 2 reset password; read from the "type" extra with default 0 and changed
     * by the forget-password and second buttons. Callbacks read it when the reply arrives, so the
     * mode current at that moment, not at request time, picks the success and error wording.
     */
    int mode;

    @Bind(R.id.register_tips)
    TextView mRegisterTips;
    @Bind(R.id.phone_input)
    EditText mPhoneInput;
    @Bind(R.id.message_verify_code_container)
    LinearLayout mMessageVerifyCodeContainer;
    @Bind(R.id.message_verify_code_input)
    EditText mMessageVerifyCodeInput;
    @Bind(R.id.get_message_verify_code)
    TextView mGetMessageVerifyCode;
    @Bind(R.id.password_container)
    LinearLayout mPasswordContainer;
    @Bind(R.id.password_input)
    EditText mPasswordInput;
    @Bind(R.id.forget_password)
    TextView mForgetPassword;
    @Bind(R.id.register_gift)
    ImageView mRegisterGift;
    @Bind(R.id.first_button)
    TextView mFirstButton;
    @Bind(R.id.use_terms)
    UserTermsView mUseTerms;
    @Bind(R.id.second_button)
    TextView mSecondButton;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return createLoginPresenter();
    }

    @NonNull
    public LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        ButterKnife.bind(this);
        mode = getIntent().getIntExtra("type", 0);
        // A mode outside 0 to 2 sets up no mode and leaves the layout as inflated.
        switch (mode) {
            case 0: // login
                // A stored access token skips the form and goes straight to the main screen; with
                // no token the login form is filled in.
                if (TextUtils.isEmpty(AppPrefs.getAccessToken())) {
                    showLoginMode();
                } else {
                    Navigator.navigateToMain(false, false);
                }
                break;

            case 1: // register
                showRegisterMode();
                break;

            case 2: // reset password
                showResetPasswordMode();
                break;
        }
    }

    private void showLoginMode() {
        mRegisterTips.setVisibility(View.INVISIBLE);

        mPhoneInput.setText(AppPrefs.getPhoneNum());
        mMessageVerifyCodeContainer.setVisibility(View.GONE);

        mPasswordContainer.setVisibility(View.VISIBLE);
        mPasswordInput.setText("");
        mForgetPassword.setVisibility(View.VISIBLE);
        mForgetPassword.setText(Html.fromHtml(getString(R.string.forget_password)));

        mRegisterGift.setVisibility(View.GONE);
        mFirstButton.setText(R.string.login);

        mUseTerms.setVisibility(View.GONE);
        mSecondButton.setText(R.string.register_quick);
    }

    private void showRegisterMode() {
        mRegisterTips.setVisibility(View.VISIBLE);

        mPhoneInput.setText("");
        mMessageVerifyCodeContainer.setVisibility(View.VISIBLE);
        mMessageVerifyCodeInput.setText("");
        mGetMessageVerifyCode.setText(Html.fromHtml(getString(R.string.get_message_verify_code)));

        // In register mode the password row stays hidden until hideLoading reveals it after an SMS
        // code is sent, so a submit before that stops at the empty-password check.
        mPasswordContainer.setVisibility(View.GONE);
        mForgetPassword.setVisibility(View.GONE);

        mRegisterGift.setVisibility(View.VISIBLE);
        mFirstButton.setText(R.string.register_gift);

        mUseTerms.setVisibility(View.VISIBLE);
        mSecondButton.setText(R.string.login);
    }

    /**
     * Same layout as register mode, but the saved phone is prefilled, the gift image and terms box
     * are hidden, and the first button shows the reset label.
     */
    private void showResetPasswordMode() {
        mRegisterTips.setVisibility(View.INVISIBLE);

        mPhoneInput.setText(AppPrefs.getPhoneNum());
        mMessageVerifyCodeContainer.setVisibility(View.VISIBLE);
        mMessageVerifyCodeInput.setText("");
        mGetMessageVerifyCode.setText(Html.fromHtml(getString(R.string.get_message_verify_code)));

        mPasswordContainer.setVisibility(View.GONE);
        mForgetPassword.setVisibility(View.GONE);

        mRegisterGift.setVisibility(View.GONE);
        mFirstButton.setText(R.string.reset_password);

        mUseTerms.setVisibility(View.GONE);
        mSecondButton.setText(R.string.login);
    }

    @OnClick({R.id.customer_service, R.id.get_message_verify_code, R.id.first_button_container,
            R.id.forget_password, R.id.second_button})
    public void onClick(View v) {
        // The phone is read once per click; the code branch below reads the field again and gets
        // the same text.
        String phone = mPhoneInput.getText().toString();
        switch (v.getId()) {
            case R.id.customer_service:
                ((LoginPresenter) presenter).trackRegisterPage(this);
                break;

            case R.id.get_message_verify_code:
                if (TextUtils.isEmpty(phone)) {
                    UiUtils.showToastRes(R.string.phone_num_empty);
                    return;
                }
                showLoading();
                Log.i(TAG, "getVerifyCode");
                ((LoginPresenter) presenter).requestVerifyCode(mPhoneInput.getText().toString(), mode == 1, null, null, null);
                break;

            case R.id.first_button_container:
                if (mode == 0) { // login
                    UmengHelper.trackEvent("login");
                    if (TextUtils.isEmpty(phone)) {
                        UiUtils.showToastRes(R.string.phone_num_empty);
                        return;
                    }
                    String password = mPasswordInput.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        UiUtils.showToastRes(R.string.password_empty);
                        return;
                    }
                    // Passwords shorter than six characters are refused: "abc12" (5) shows
                    // password_invalid, while "abc123" (6) goes through.
                    if (password.length() < 6) {
                        UiUtils.showToastRes(R.string.password_invalid);
                        return;
                    }
                    showLoading();
                    Log.i(TAG, "loginWy");
                    ((LoginPresenter) presenter).login(phone, password);
                } else {
                    UmengHelper.trackEvent(mode == 1 ? "register" : "reset_password");
                    if (TextUtils.isEmpty(phone)) {
                        UiUtils.showToastRes(R.string.phone_num_empty);
                        return;
                    }
                    String verifyCode = mMessageVerifyCodeInput.getText().toString();
                    if (TextUtils.isEmpty(verifyCode)) {
                        UiUtils.showToastRes(R.string.message_verify_code_empty);
                        return;
                    }
                    String password = mPasswordInput.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        UiUtils.showToastRes(R.string.password_empty);
                        return;
                    }
                    if (password.length() < 6) {
                        UiUtils.showToastRes(R.string.password_invalid);
                        return;
                    }
                    // Only registration requires the terms box; reset skips this check.
                    if (mode == 1 && !mUseTerms.isChecked()) {
                        UiUtils.showToastRes(R.string.use_terms_not_check_tips);
                        return;
                    }

                    // mode == 1 makes the presenter send type "register"; reset mode sends
                    // "password".
                    showLoading();
                    Log.i(TAG, "register");
                    ((LoginPresenter) presenter).submitRegistration(phone, verifyCode, password, mode == 1);
                }
                break;

            case R.id.forget_password:
                UmengHelper.trackEvent("change_password");
                // Switches in place to reset mode; the second button then leads back to login.
                mode = 2;
                showResetPasswordMode();
                break;

            case R.id.second_button:
                // From login the second button opens register; from register or reset it returns
                // to login.
                if (mode == 0) { // login
                    UmengHelper.trackEvent("to_register");
                    mode = 1;
                    showRegisterMode();
                } else {
                    UmengHelper.trackEvent("to_login");
                    mode = 0;
                    showLoginMode();
                }
                break;
        }
    }

    @Override
    public void hideLoading() {
        Log.i(TAG, "getVerifyCodeSuccess");
        dismissLoading();

        UiUtils.showToastRes(R.string.get_message_verify_code_success);
        mPasswordContainer.setVisibility(View.VISIBLE);
        mPasswordInput.setText("");
        startCountdown();
    }

    @Override
    public void showLoginError(int statusCode, String failedInfo) {
        Log.i(TAG, "getVerifyCodeFailed, errorCode=" + statusCode + ", errorMessage=" + failedInfo);
        dismissLoading();

        // A status of 4300 keeps a dialog up and asks for captcha data; GeetestCallback then calls
        // showGeetestVerify or showPhoneError. Any other status ends with an error toast.
        if (statusCode == 4300) {
            showLoading();
            Log.i(TAG, "getGeettestVerifyCode");
            ((LoginPresenter) presenter).requestGeetestCode();
        } else {
            UiUtils.showErrorToast(R.string.get_message_verify_code_failed, failedInfo);
        }
    }

    @Override
    public void showGeetestVerify(GeettestVerifyCode geettestVerifyCode) {
        Log.i(TAG, "getGeettestVerifyCodeSuccess");
        // READ_PHONE_STATE is requested if it is not already held, and GeetestPermissionCallback
        // receives this activity and the captcha data.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                new String[]{"android.permission.READ_PHONE_STATE"},
                new GeetestPermissionCallback(this, geettestVerifyCode));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to PermissionsManager so the pending request from
        // showGeetestVerify can report to its callback.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    void showGeetestDialog(GeettestVerifyCode geettestVerifyCode) {
        try {
            Log.i(TAG, "showGeetestDialog");
            // The captcha data passes through Gson before it is parsed as JSON; if parsing fails, the
            // loading dialog is only closed.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(geettestVerifyCode.data));
            new GtDialog(this, jsonObject).setGtListener(new GeetestListener(this));
        } catch (JSONException exception) {
            exception.printStackTrace();
            dismissLoading();
        }
    }

    @Override
    public void showPhoneError(String failedInfo) {
        Log.i(TAG, "getGeettestVerifyCodeFailed, errorMessage=" + failedInfo);
        dismissLoading();
        UiUtils.showErrorToast(R.string.get_message_verify_code_failed, failedInfo);
    }

    private void startCountdown() {
        countdownMillis = COUNTDOWN_MILLIS;
        // VerifyCodeCountDownTimer is given this activity, the 60000 ms length and a 1000 ms tick.
        countDownTimer = new VerifyCodeCountDownTimer(this, countdownMillis, 1000L);
        countDownTimer.start();
    }

    @Override
    public void onLoginSuccess(String phone, String password, LoginResult result) {
        Log.i(TAG, "loginSuccess");
        dismissLoading();
        UmengHelper.trackEvent("login_success");
        UiUtils.showToastRes(R.string.login_success);
        // password is the encrypted form from LoginPresenter, so the encrypted string is what
        // AppPrefs keeps.
        AppPrefs.setPhoneNum(phone);
        AppPrefs.setCryptPassword(password);

        // false marks this as a login rather than a registration when the main screen is
        // requested.
        LoginHelper.saveLoginAndNavigate(result, false);
    }

    @Override
    public void showMessageError(String failedInfo) {
        Log.i(TAG, "loginFailed");
        dismissLoading();
        UiUtils.showErrorToast(R.string.login_failed, failedInfo);
    }

    @Override
    public void onRegisterSuccess(String phone, String password, LoginResult result) {
        Log.i(TAG, "registerSuccess");
        dismissLoading();
        // mode 1 reports a registration; mode 2 or any other value reports a password change, and
        // only mode 1 passes isRegister as true.
        UmengHelper.trackEvent(mode == 1 ? "register_success" : "change_password_success");
        UiUtils.showToastRes(mode == 1 ? R.string.register_success : R.string.modify_password_success);
        AppPrefs.setPhoneNum(phone);
        AppPrefs.setCryptPassword(password);

        LoginHelper.saveLoginAndNavigate(result, mode == 1);
    }

    @Override
    public void showCaptchaError(String failedInfo) {
        Log.i(TAG, "registerFailed");
        dismissLoading();
        // The error wording follows the same mode test as onRegisterSuccess.
        UiUtils.showErrorToast(mode == 1 ? R.string.register_failed : R.string.modify_password_failed,
                failedInfo);
    }

    private void showLoading() {
        // One dialog is created lazily and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    final void dismissLoading() {
        // The dialog exists only after the first showLoading, so a dismiss before then does
        // nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it does not keep ticking after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
