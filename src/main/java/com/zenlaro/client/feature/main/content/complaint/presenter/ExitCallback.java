/*
 * Passes the exit list reply for ComplaintPresenter.loadExit to the view, or null on any onStatus
 * call. It does nothing once the view has been detached.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.callback.ResultCallback;

class ExitCallback implements ResultCallback {

    final ComplaintPresenter presenter;

    ExitCallback(ComplaintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // The result must be a ComplaintExit, or this cast throws.
            presenter.getView().showExit((ComplaintExit) result);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showExit(null);
        }
    }
}
