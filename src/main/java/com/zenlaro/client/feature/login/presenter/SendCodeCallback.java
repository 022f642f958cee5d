/*
 * Relays the SMS-code request reply: onResult calls the view's hideLoading, and onStatus forwards
 * the status code and info to showLoginError, which may start the captcha step; nothing runs once
 * the view is detached.
 */
package com.zenlaro.client.feature.login.presenter;

import com.zenlaro.client.model.callback.ResultCallback;

class SendCodeCallback implements ResultCallback {
    final LoginPresenter presenter;

    SendCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object obj) {
        if (presenter.isViewAttached()) {
            presenter.getView().hideLoading();
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int statusCode, String info) {
        if (presenter.isViewAttached()) {
            presenter.getView().showLoginError(statusCode, info);
        }
    }
}
