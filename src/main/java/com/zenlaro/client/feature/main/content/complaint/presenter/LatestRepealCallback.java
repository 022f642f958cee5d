/*
 * Finishes a repealLatest request. A result makes the view repeal the Latest captured when the
 * request was made, and the reply's content is unused. onStatus shows the repeal-failed toast with
 * the server message. Neither runs if the view has been detached by the time the reply arrives.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.callback.ResultCallback;

class LatestRepealCallback implements ResultCallback {

    final ComplaintPresenter presenter;
    final Latest latest;

    LatestRepealCallback(ComplaintPresenter presenter, Latest latest) {
        this.presenter = presenter;
        this.latest = latest;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().repealLatest(latest);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.complaint_repeal_failed, msg);
        }
    }
}
