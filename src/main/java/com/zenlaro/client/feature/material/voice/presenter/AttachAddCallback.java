/*
 * Last step of the rename chain that RenameSubmitCallback starts. It reaches the presenter through
 * parent.listener.presenter and, on success, reloads the voice list.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class AttachAddCallback implements ResultCallback {
    final RenameSubmitCallback parent;

    AttachAddCallback(RenameSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        // Both paths act only when presenter.isViewAttached() is true; otherwise the result is dropped
        // silently.
        if (this.parent.listener.presenter.isViewAttached()) {
            // Passes true as the pull-to-refresh flag.
            parent.listener.presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean success, int statusCode, String error) {
        if (this.parent.listener.presenter.isViewAttached()) {
            // Only the error text reaches the toast; success and statusCode are not read.
            UiUtils.showErrorToast(R.string.material_voice_attach_add_failed, error);
        }
    }
}
