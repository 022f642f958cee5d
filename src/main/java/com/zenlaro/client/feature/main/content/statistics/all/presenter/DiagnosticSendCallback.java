/*
 * Turns the loaded diagnostic-send setting into the view's editable state, but only while a view
 * is attached.
 */
package com.zenlaro.client.feature.main.content.statistics.all.presenter;

import com.zenlaro.client.model.bean.settings.DiagnosticSend;
import com.zenlaro.client.model.callback.ResultCallback;

class DiagnosticSendCallback implements ResultCallback {

    final StatisticsAllPresenter presenter;

    DiagnosticSendCallback(StatisticsAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            DiagnosticSend send = (DiagnosticSend) object;
            // Only status 1 enables editing; 0 or any other value disables it.
            presenter.getView().setEditable(send.status == 1);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {

    }
}
