/*
 * Finishes GroupPresenter.setRobotNick. Success reloads the view with loadData(true), and failure
 * shows a set_failed toast with the server message; a detached view gets neither.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupNickCallback implements ResultCallback {
    final GroupPresenter presenter;

    GroupNickCallback(GroupPresenter presenter) {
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
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.set_failed, msg);
        }
    }
}
