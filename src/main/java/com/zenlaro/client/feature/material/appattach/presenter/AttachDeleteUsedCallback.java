/*
 * Reply handler for a delete confirmed through the needAlert warning dialog. It behaves like
 * AttachDeleteCallback: it reloads on a result and uses the same delete-failed string on a status
 * report.
 */
package com.zenlaro.client.feature.material.appattach.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class AttachDeleteUsedCallback implements ResultCallback {

    final AppAttachPresenter presenter;

    AttachDeleteUsedCallback(AppAttachPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // true is the pull-to-refresh flag, the same value the fragment's refresh button passes.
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
