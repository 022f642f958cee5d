/*
 * Hands the reply of ComplaintPresenter.loadSuspect to the view as a ComplaintSuspect. Any
 * onStatus call hands over null instead, so the view must accept null. Replies that arrive after
 * detach are dropped.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect;
import com.zenlaro.client.model.callback.ResultCallback;

class SuspectCallback implements ResultCallback {

    final ComplaintPresenter presenter;

    SuspectCallback(ComplaintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // A result of any other type makes this cast throw.
            presenter.getView().showSuspect((ComplaintSuspect) result);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showSuspect(null);
        }
    }
}
