package com.zenlaro.client.feature.material.voice.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class RenameResultCallback implements ResultCallback {
    final RenameAltConfirmListener listener;

    RenameResultCallback(RenameAltConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        // Passes false to loadData, where the delete and attach callbacks pass true. It is called without
        // the isViewAttached() check the others make.
        this.listener.presenter.getView().loadData(false);
        UiUtils.showToastRes(R.string.material_voice_rename_success);
    }

    @Override
    public void onStatus(boolean success, int statusCode, String error) {
        // Every failure gets the same toast; the error details are ignored.
        UiUtils.showToastRes(R.string.material_voice_rename_failed);
    }
}
