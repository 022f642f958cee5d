/*
 * Delivers the friend list requested by FriendStatusPresenter to its ManageFriendView. Success
 * passes the cast RobotPrivate2Friend and any status callback passes null; neither runs once the
 * view has detached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.callback.ResultCallback;

class FriendAddCallback implements ResultCallback {
    final FriendStatusPresenter presenter;

    FriendAddCallback(FriendStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            RobotPrivate2Friend friend = (RobotPrivate2Friend) result;
            presenter.getView().showFriends(friend);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        // A failure still calls showFriends, with null, so the view gets an answer either way.
        if (presenter.isViewAttached()) {
            presenter.getView().showFriends(null);
        }
    }
}
