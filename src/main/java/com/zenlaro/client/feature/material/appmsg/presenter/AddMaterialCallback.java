/*
 * Handles the result of adding a material to the collection. On success it asks the attached view
 * to reload with a fresh request. On failure it shows an add-failed error toast with the returned
 * text.
 */
package com.zenlaro.client.feature.material.appmsg.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class AddMaterialCallback implements ResultCallback {
    final MaterialAppMsgPresenter presenter;

    AddMaterialCallback(MaterialAppMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String text) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(
                    R.string.material_app_msg_add_failed, text);
        }
    }
}
