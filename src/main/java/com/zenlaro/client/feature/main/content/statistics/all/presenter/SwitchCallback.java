/*
 * Applies the reply to a change of the diagnostic-send setting. A result makes the view editable
 * as requested, while a status report sets the opposite state and shows a failure toast.
 */
package com.zenlaro.client.feature.main.content.statistics.all.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class SwitchCallback implements ResultCallback {
    final StatisticsAllPresenter presenter;
    final boolean enabled;

    SwitchCallback(StatisticsAllPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public void onResult(Object object) {
        if (presenter.isViewAttached()) {
            presenter.getView().setEditable(enabled);
        }
    }

    @Override
    public void onStatus(boolean success, int code, String message) {
        if (presenter.isViewAttached()) {
            // Uses the opposite of the requested value; for example, a status reply to a request
            // with enabled true sets editable to false.
            presenter.getView().setEditable(!enabled);
            UiUtils.showErrorToast(R.string.set_failed, message);
        }
    }
}
