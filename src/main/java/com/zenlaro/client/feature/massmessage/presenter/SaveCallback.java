/*
 * Handles the reply to saving a mass message from the edit screen. Success tells the view the
 * message was saved. A status report first calls the view's showDate and then shows a save-failure
 * toast with the error text. Both happen only while the view is attached.
 */
package com.zenlaro.client.feature.massmessage.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class SaveCallback implements ResultCallback {

    final MassMessageDetailPresenter presenter;

    SaveCallback(final MassMessageDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().showSaved();
        }
    }

    @Override
    public void onStatus(final boolean success, final int status, final String error) {
        if (presenter.isViewAttached()) {
            presenter.getView().showDate();
            UiUtils.showErrorToast(R.string.mass_message_save_failed, error);
        }
    }
}
