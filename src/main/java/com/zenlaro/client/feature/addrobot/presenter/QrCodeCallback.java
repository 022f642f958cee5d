/*
 * Hands the outcome of a create-robot or start-robot request to the presenter's view, and skips it
 * when no view is attached.
 */
package com.zenlaro.client.feature.addrobot.presenter;

import com.zenlaro.client.model.bean.robots.QrCodeData;
import com.zenlaro.client.model.callback.ResultCallback;

/**
 * 添加机器人之获取二维码回调
 */
class QrCodeCallback implements ResultCallback {

    final AddRobotPresenter presenter;

    QrCodeCallback(AddRobotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        // Every status report is treated as failure: passing a null code makes the view show its
        // refresh control.
        if (presenter.isViewAttached()) {
            presenter.getView().showQrCode(null);
        }
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            QrCodeData data = (QrCodeData) result;
            presenter.getView().showQrCode(data);
        }
    }
}
