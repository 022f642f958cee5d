/*
 * Delivers the customer-service QR code fetched by GuidelinePresenter to the view while a view is
 * attached.
 */
package com.zenlaro.client.feature.addgroup.presenter;

import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.callback.ResultCallback;

class GuidelineQrCallback implements ResultCallback {
    final GuidelinePresenter presenter;

    GuidelineQrCallback(GuidelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // A view that has detached, for example after the screen closed, gets nothing, so a late
        // answer is dropped.
        if (presenter.isViewAttached()) {
            presenter.getView().showQrCode((CustomerQrCode) result);
        }
    }

    /**
     * Failures are ignored, so the default customer-service id stays shown.
     */
    @Override
    public void onStatus(boolean success, int code, String message) {
    }
}
