/*
 * Passes the groups loaded by GroupListPresenter.loadGroups to the view's showGroups. Success
 * passes the data field of the cast RobotPrivate0Groups and a status callback passes null; neither
 * runs once the view is gone.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Groups;
import com.zenlaro.client.model.callback.ResultCallback;

class GroupListCallback implements ResultCallback {
    final GroupListPresenter presenter;

    GroupListCallback(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            RobotPrivate0Groups groups = (RobotPrivate0Groups) result;
            // A null data field reaches the view as null, the same value the failure path sends.
            presenter.getView().showGroups(groups.data);
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            presenter.getView().showGroups(null);
        }
    }
}
