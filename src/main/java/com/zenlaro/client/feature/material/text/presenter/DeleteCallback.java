/*
 * Reports the result of deleting one stored item back to the view. It keeps the item so that, on
 * success, onItemRemoved is told which one went. On failure a toast shows the delete error with
 * the returned message. Nothing happens if the view is detached before the response.
 */
package com.zenlaro.client.feature.material.text.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.model.callback.ResultCallback;

class DeleteCallback implements ResultCallback {

    final MaterialTextPresenter presenter;
    final MaterialTextItem item;

    DeleteCallback(MaterialTextPresenter presenter, MaterialTextItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            presenter.getView().onItemRemoved(item);
        }
    }

    @Override
    public void onStatus(boolean noConnection, int status, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.material_text_delete_failed, message);
        }
    }
}
