/*
 * Handles the reply to submitting a complaint for one Exit. A result marks that exit unrepealed in
 * the view, and a status report shows an error toast with the server message.
 */
package com.zenlaro.client.feature.main.content.statistics.all.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.callback.ResultCallback;

class ComplaintExitCallback implements ResultCallback {
    final StatisticsAllPresenter presenter;
    /**
     * Kept so the reply can name its exit to the view; onResult does not read the returned object.
     */
    final Exit exit;

    ComplaintExitCallback(StatisticsAllPresenter presenter, Exit exit) {
        this.presenter = presenter;
        this.exit = exit;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            presenter.getView().markUnrepealed(exit);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        // The success flag is not checked: any status delivered here shows the failure toast, but
        // only while a view is attached.
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.complaint_failed, message);
        }
    }
}
