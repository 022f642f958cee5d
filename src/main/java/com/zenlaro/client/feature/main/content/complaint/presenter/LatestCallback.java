/*
 * Delivers the reply of ComplaintPresenter.loadLatest to the view as a ComplaintLatest. Any
 * onStatus call delivers null instead, whatever its success flag. Both are dropped once the view
 * is detached.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest;
import com.zenlaro.client.model.callback.ResultCallback;

class LatestCallback implements ResultCallback {

    final ComplaintPresenter presenter;

    LatestCallback(ComplaintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // A result of any other type makes this cast throw.
            presenter.getView().showLatest((ComplaintLatest) result);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showLatest(null);
        }
    }
}
