/*
 * Receives the server reply to a group-file switch change and holds the state that was requested.
 * A result confirms that state through updateSwitch(enabled); onStatus is treated as failure,
 * setting the switch back to !enabled and showing a toast. Both steps are skipped when no view is
 * attached.
 */
package com.zenlaro.client.feature.main.content.groupfile.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class SetStatusCallback implements ResultCallback {
    final GroupFilePresenter presenter;
    final boolean enabled;

    SetStatusCallback(GroupFilePresenter groupFilePresenter, boolean status) {
        this.presenter = groupFilePresenter;
        this.enabled = status;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().updateSwitch(enabled);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String msg) {
        if (presenter.isViewAttached()) {
            // Put the switch back into its previous state
            presenter.getView().updateSwitch(!enabled);
            UiUtils.showErrorToast(R.string.set_failed, msg);
        }
    }
}
