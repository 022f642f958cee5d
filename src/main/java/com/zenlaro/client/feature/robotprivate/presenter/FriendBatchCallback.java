/*
 * Reports the outcome of FriendStatusPresenter's batch save of friend statuses. Success calls the
 * view's onSuccess, and failure shows an error toast with the server message; both are skipped if
 * the view has detached.
 */
package com.zenlaro.client.feature.robotprivate.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class FriendBatchCallback implements ResultCallback {
    final FriendStatusPresenter presenter;
    /**
     * Chooses the failure text: true selects friend_add_failed and false selects
     * friend_delete_failed.
     */
    final boolean add;

    FriendBatchCallback(FriendStatusPresenter presenter, boolean add) {
        this.presenter = presenter;
        this.add = add;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().onSuccess();
        }
    }

    @Override
    public void onStatus(boolean ok, int status, String msg) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(add ? R.string.friend_add_failed : R.string.friend_delete_failed, msg);
        }
    }
}
