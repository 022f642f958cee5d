/*
 * Handles the result of adding groups from GroupPresenter's event handler. Success reloads the
 * view's data with loadData(true), and failure shows the add-groups error toast with the server
 * message.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupAddCallback implements ResultCallback {
    final GroupPresenter presenter;

    GroupAddCallback(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        // No reload happens on failure; only the toast is shown.
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.robot_private_0_add_groups_failed, msg);
        }
    }
}
