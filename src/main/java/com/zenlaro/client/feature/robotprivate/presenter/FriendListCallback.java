/*
 * Hands the friend list loaded by FriendManagePresenter.loadFriendList to the view's showFriend.
 * Success passes a cast RobotPrivate2Friend and a status callback passes null, in both cases only
 * while the view is attached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate2Friend;
import com.zenlaro.client.model.callback.ResultCallback;

class FriendListCallback implements ResultCallback {
    final FriendManagePresenter presenter;

    FriendListCallback(FriendManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            // The cast expects the API to deliver a RobotPrivate2Friend for this request; any
            // other type throws ClassCastException.
            RobotPrivate2Friend friends = (RobotPrivate2Friend) result;
            presenter.getView().showFriend(friends);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showFriend(null);
        }
    }
}
