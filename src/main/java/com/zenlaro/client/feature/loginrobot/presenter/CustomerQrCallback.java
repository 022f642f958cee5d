/*
 * Callback for the customer-service QR request from LoginRobotPresenter.loadCustomerQr; a result
 * is cast to CustomerQrCode and passed to showCustomerQr only while a view is attached.
 */
package com.zenlaro.client.feature.loginrobot.presenter;

import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.callback.ResultCallback;

class CustomerQrCallback implements ResultCallback {
    final LoginRobotPresenter presenter;

    CustomerQrCallback(LoginRobotPresenter loginRobotPresenter) {
        this.presenter = loginRobotPresenter;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().showCustomerQr((CustomerQrCode) obj);
        }
    }

    /**
     * Status reports are ignored, so on failure the screen keeps the default customer-service text
     * that restart set.
     */
    @Override
    public void onStatus(boolean z, int i, String str) {
    }
}
