/*
 * Handles the outcome of removing a recently used card. On a result it asks the view to reload its
 * list as a refresh, and on a status report it shows the message in an error toast. Both steps are
 * skipped once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class CardDeleteCallback implements ResultCallback {

    final CardDeletePresenter presenter;

    CardDeleteCallback(CardDeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int code, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.friend_add_tips, message);
        }
    }
}
