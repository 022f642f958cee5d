/*
 * Finishes a setSwitch request using the requested state held in on. A result shows that state,
 * while onStatus shows the opposite state together with an error toast.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class SwitchCallback implements ResultCallback {

    final ComplaintPresenter presenter;
    final boolean on;

    SwitchCallback(ComplaintPresenter presenter, boolean on) {
        this.presenter = presenter;
        this.on = on;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showSwitch(on);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String msg) {
        // For example, a request to turn the switch on that ends in onStatus calls
        // showSwitch(false); the success flag is never read.
        if (presenter.isViewAttached()) {
            // revert the switch to its previous state
            presenter.getView().showSwitch(!on);
            UiUtils.showErrorToast(R.string.set_failed, msg);
        }
    }
}
