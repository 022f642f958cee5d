/*
 * Reports a rename result with a toast. On success it also reloads the image view's data, passing
 * false to loadData, through the presenter held by the dialog listener.
 */
package com.zenlaro.client.feature.material.image.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class RenameCallback implements ResultCallback {
    final RenameDialogListener listener;

    RenameCallback(RenameDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        listener.presenter.getView().loadData(false);
        UiUtils.showToastRes(R.string.material_image_rename_success);
    }

    @Override
    public void onStatus(boolean success, int status, String text) {
        UiUtils.showToastRes(R.string.material_image_rename_failed);
    }
}
