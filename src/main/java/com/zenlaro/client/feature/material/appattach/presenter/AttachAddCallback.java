/*
 * Reply handler for the mark-as-default request. A result triggers a pull-to-refresh reload of the
 * view, and a status report shows the add-failed toast with the server's message.
 */
package com.zenlaro.client.feature.material.appattach.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class AttachAddCallback implements ResultCallback {

    final AppAttachPresenter presenter;

    AttachAddCallback(AppAttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean success, int errid, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.material_app_attach_add_failed, message);
        }
    }

}
