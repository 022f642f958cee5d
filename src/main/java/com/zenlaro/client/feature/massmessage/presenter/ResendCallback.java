/*
 * Handles the reply to a resend request. Success makes the record view refresh, and a status
 * report shows the resend-failure toast with the server's error. Neither runs after the view
 * detaches.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class ResendCallback implements ResultCallback {

    final MassMessageSendPresenter presenter;


    ResendCallback(final MassMessageSendPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().onRefresh();
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.mass_message_resend_failed, error);
        }
    }
}
