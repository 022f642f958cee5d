/*
 * Handles the reply to the send presenter's call to the delete endpoint for one message. Success
 * removes that message from the record view, and a status report shows the delete-failure toast
 * with the error text. Both paths are skipped once the view has detached.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.callback.ResultCallback;

class RemoveCallback implements ResultCallback {

    final MassMessageSendPresenter presenter;
    final MassMessageData data;

    RemoveCallback(final MassMessageSendPresenter presenter, MassMessageData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().removeItem(data);
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.mass_message_delete_failed, error);
        }
    }
}
