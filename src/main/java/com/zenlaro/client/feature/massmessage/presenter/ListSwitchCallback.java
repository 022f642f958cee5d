/*
 * Handles the reply to an on/off status change made from the message list. It keeps the message
 * and the requested status so that, on success, the list view's onItemClick receives both. A
 * status report shows an error toast with the server's error text. Neither path runs once the view
 * has detached.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;
import com.zenlaro.client.model.callback.ResultCallback;

class ListSwitchCallback implements ResultCallback {

    final MassMessageListPresenter presenter;
    final MassMessageData data;
    /**
     * The requested status. This is separate from onStatus's status parameter, which carries the
     * server's code.
     */
    final int status;

    ListSwitchCallback(final MassMessageListPresenter presenter, MassMessageData data, final int status) {
        this.presenter = presenter;
        this.data = data;
        this.status = status;
    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().onItemClick(data, status);
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.mass_message_delete_failed, error);
        }
    }


}
