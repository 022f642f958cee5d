/*
 * Handles the server reply to the detail presenter's delete request for one message. On success it
 * hands the deleted message back to the edit view. On a status report it shows a delete-failure
 * toast with the error text. Both branches do nothing once the view has detached.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.callback.ResultCallback;

class DeleteCallback implements ResultCallback {

    final MassMessageDetailPresenter presenter;
    final MassMessageData data;

    DeleteCallback(final MassMessageDetailPresenter presenter, final MassMessageData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showMessageData(data);
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.mass_message_delete_failed, error);
        }
    }
}
