/*
 * Finishes a submitExit request. A result makes the view restore the Exit object captured at
 * submit time, and the reply's content is ignored. onStatus shows a failure toast with the server
 * message. Nothing happens if the view has been detached.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.callback.ResultCallback;

class ExitSubmitCallback implements ResultCallback {

    final ComplaintPresenter presenter;
    final Exit exit;

    ExitSubmitCallback(ComplaintPresenter presenter, Exit exit) {
        this.presenter = presenter;
        this.exit = exit;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().restoreExit(exit);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.complaint_failed, msg);
        }
    }
}
