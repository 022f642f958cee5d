/*
 * Finishes FriendManagePresenter.setFriendStatus. Success calls setLoading with the requested
 * state, and failure calls it with the opposite state and shows a set_failed toast with the server
 * message.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class FriendStatusSetCallback implements ResultCallback {
    final FriendManagePresenter presenter;
    final boolean enable;

    FriendStatusSetCallback(FriendManagePresenter presenter, boolean enable) {
        this.presenter = presenter;
        this.enable = enable;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().setLoading(enable);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            // For example, turning the switch on (enable true) and failing calls
            // setLoading(false).
            presenter.getView().setLoading(!enable);
            UiUtils.showErrorToast(R.string.set_failed, msg);
        }
    }
}
