/*
 * Callback for WyzsApi.startRobot: a result is cast to QrCodeData and passed to showQrCodeData,
 * while any status report, whatever its flag, code or message, makes the attached view show the
 * offline state.
 */
package com.zenlaro.client.feature.loginrobot.presenter;

import com.zenlaro.client.model.bean.robots.QrCodeData;
import com.zenlaro.client.model.callback.ResultCallback;

class LoginRobotQrCallback implements ResultCallback {
    final LoginRobotPresenter presenter;

    LoginRobotQrCallback(LoginRobotPresenter loginRobotPresenter) {
        this.presenter = loginRobotPresenter;
    }

    @Override
    public void onResult(Object obj) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().showQrCodeData((QrCodeData) obj);
        }
    }

    @Override
    public void onStatus(boolean z, int i, String str) {
        if (this.presenter.isViewAttached()) {
            this.presenter.getView().showOffline();
        }
    }
}
