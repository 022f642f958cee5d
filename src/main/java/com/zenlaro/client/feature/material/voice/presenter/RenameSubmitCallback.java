/*
 * Second step of the showRenameDialog rename: after WyzsApi accepts the new name, it calls
 * MaterialActions.rename for the same mid, and AttachAddCallback reloads the list.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.callback.ResultCallback;

class RenameSubmitCallback implements ResultCallback {
    final RenameConfirmListener listener;

    RenameSubmitCallback(RenameConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        MaterialActions.rename(this.listener.md.mid, new AttachAddCallback(this));
    }

    @Override
    public void onStatus(boolean success, int statusCode, String error) {
        // Any failure shows the same rename-failed toast; the error text is not shown.
        UiUtils.showToastRes(R.string.material_voice_rename_failed);
    }
}
