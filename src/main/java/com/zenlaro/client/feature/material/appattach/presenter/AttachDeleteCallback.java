/*
 * Reply handler for a plain delete. On a result it reloads the list as a refresh so the removed
 * row disappears, and on a status report it shows the delete-failed toast with the message.
 */
package com.zenlaro.client.feature.material.appattach.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class AttachDeleteCallback implements ResultCallback {

    final AppAttachPresenter presenter;

    AttachDeleteCallback(AppAttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // Both handlers act only while the presenter still has its view attached.
        if (presenter.isViewAttached()) {
            presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean success, int errid, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.material_app_attach_delete_failed, message);
        }
    }

}
