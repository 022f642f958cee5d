/*
 * Relays the password-login reply to the attached view. onResult casts to LoginResult and calls
 * onLoginSuccess with the stored phone and password, and onStatus passes its info text to
 * showMessageError. The password field holds the encrypted value that LoginPresenter passes in,
 * not the typed text.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.ResultCallback;

class LoginCallback implements ResultCallback {
    final LoginPresenter presenter;
    final String phone;
    final String password;

    LoginCallback(LoginPresenter presenter, String phone, String password) {
        this.presenter = presenter;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            LoginResult result = (LoginResult) object;
            presenter.getView().onLoginSuccess(phone, password, result);
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int statusCode, String info) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMessageError(info);
        }
    }
}
