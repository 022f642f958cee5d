/*
 * MVP view contract the login/register presenter reports into: the success callbacks carry two
 * strings and a LoginResult, the errors are split into phone, message, captcha and login (with an
 * int code), and showGeetestVerify starts the captcha step.
 */
package com.zenlaro.client.feature.login.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.bean.login.LoginResult;

public interface LoginRegisterView extends MvpView {
    void hideLoading();

    void onLoginSuccess(String str, String str2, LoginResult loginResult);

    void onRegisterSuccess(String str, String str2, LoginResult loginResult);

    void showCaptchaError(String str);

    void showGeetestVerify(GeettestVerifyCode geettestVerifyCode);

    void showLoginError(int i, String str);

    void showMessageError(String str);

    void showPhoneError(String str);
}
