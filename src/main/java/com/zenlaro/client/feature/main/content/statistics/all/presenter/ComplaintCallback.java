/*
 * Takes the result of loading exit complaints and, while a view is attached, casts it to
 * ComplaintExit and passes it to updateExitMembers.
 */
package com.zenlaro.client.feature.main.content.statistics.all.presenter;

import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.callback.ResultCallback;

class ComplaintCallback implements ResultCallback {

    final StatisticsAllPresenter presenter;

    ComplaintCallback(StatisticsAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        // Replies that arrive after detach are dropped, so the cast and the view call happen only
        // while a view exists.
        if (presenter.isViewAttached()) {
            ComplaintExit exit = (ComplaintExit) object;
            presenter.getView().updateExitMembers(exit);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {

    }
}
