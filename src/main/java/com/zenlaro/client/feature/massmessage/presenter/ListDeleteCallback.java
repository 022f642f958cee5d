/*
 * Handles the reply to a delete sent from the message list. Success calls the list view's
 * onDeleteClick with the message, and a status report shows the delete-failure toast with the
 * server's error text. Both paths first check isViewAttached, so nothing happens after the view
 * detaches.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.callback.ResultCallback;

class ListDeleteCallback implements ResultCallback {

    final MassMessageListPresenter presenter;
    final MassMessageData data;

    ListDeleteCallback(final MassMessageListPresenter presenter, MassMessageData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().onDeleteClick(data);
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.mass_message_delete_failed, error);
        }
    }
}
