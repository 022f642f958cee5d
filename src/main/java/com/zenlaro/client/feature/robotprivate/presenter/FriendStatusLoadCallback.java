/*
 * Receives the new-friend switch state requested by FriendManagePresenter.loadFriendStatus and
 * passes status == 1 to the view's setLoading. A status callback is ignored, so the view stays as
 * it was.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2FriendStatus;
import com.zenlaro.client.model.callback.ResultCallback;

class FriendStatusLoadCallback implements ResultCallback {
    final FriendManagePresenter presenter;

    FriendStatusLoadCallback(FriendManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            RobotPrivate2FriendStatus status = (RobotPrivate2FriendStatus) result;
            // For example, status 1 gives setLoading(true), and 0 or any other value gives false.
            presenter.getView().setLoading(status.status == 1);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {

    }
}
