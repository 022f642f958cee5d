/*
 * Receives the captcha-setup reply for LoginPresenter. A result is cast to GeettestVerifyCode and
 * handed to the view's showGeetestVerify, while a status report's info text goes to
 * showPhoneError; neither does anything once the view is detached.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.bean.login.GeettestVerifyCode;
import com.zenlaro.client.model.callback.ResultCallback;

class GeetestCallback implements ResultCallback {
    final LoginPresenter presenter;

    GeetestCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            GeettestVerifyCode result = (GeettestVerifyCode) object;
            presenter.getView().showGeetestVerify(result);
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int statusCode, String info) {
        if (presenter.isViewAttached()) {
            presenter.getView().showPhoneError(info);
        }
    }
}
