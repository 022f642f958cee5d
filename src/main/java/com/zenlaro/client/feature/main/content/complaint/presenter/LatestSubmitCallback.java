/*
 * Finishes a submitLatest request. A result makes the view restore the Latest captured at submit
 * time and ignores the reply's content. onStatus shows the general complaint-failed toast with the
 * server message. Both paths first check that the view is still attached.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.callback.ResultCallback;

class LatestSubmitCallback implements ResultCallback {

    final ComplaintPresenter presenter;
    final Latest latest;

    LatestSubmitCallback(ComplaintPresenter presenter, Latest latest) {
        this.presenter = presenter;
        this.latest = latest;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().restoreLatest(latest);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.complaint_failed, msg);
        }
    }
}
