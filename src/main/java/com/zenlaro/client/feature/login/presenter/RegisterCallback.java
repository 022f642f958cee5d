/*
 * Relays the register or reset-password reply to the attached view. onResult casts to LoginResult
 * and calls onRegisterSuccess with the stored phone and encrypted password, and onStatus passes
 * its info text to showCaptchaError. The view chooses between register and reset wording from its
 * own mode.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.ResultCallback;

class RegisterCallback implements ResultCallback {
    final LoginPresenter presenter;
    final String phone;
    final String password;

    RegisterCallback(LoginPresenter presenter, String phone, String password) {
        this.presenter = presenter;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            LoginResult result = (LoginResult) object;
            presenter.getView().onRegisterSuccess(phone, password, result);
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int statusCode, String info) {
        if (presenter.isViewAttached()) {
            presenter.getView().showCaptchaError(info);
        }
    }
}
