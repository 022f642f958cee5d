/*
 * Finishes a repealExit request. A result tells the view to repeal the same Exit that was sent,
 * not anything taken from the reply. onStatus shows a repeal-failed toast carrying the server
 * message. Both paths are skipped if the view is detached.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.callback.ResultCallback;

class ExitRepealCallback implements ResultCallback {

    final ComplaintPresenter presenter;
    final Exit exit;

    ExitRepealCallback(ComplaintPresenter presenter, Exit exit) {
        this.presenter = presenter;
        this.exit = exit;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().repealExit(exit);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.complaint_repeal_failed, msg);
        }
    }
}
