/*
 * Reports the result of creating an item. On success the whole list is reloaded, and on failure an
 * error toast carries the returned message. Both run only while the presenter still has a view
 * attached.
 */
package com.zenlaro.client.feature.material.text.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.callback.ResultCallback;

class CreateCallback implements ResultCallback {

    final MaterialTextPresenter presenter;

    CreateCallback(MaterialTextPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            presenter.getView().loadData(true);
        }
    }

    @Override
    public void onStatus(boolean noConnection, int status, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.material_text_add_failed, message);
        }
    }
}
