/*
 * Reports the result of updating one stored item. On success the view gets the same item through
 * onItemUpdated, and on failure an error toast shows the returned message. Both steps are skipped
 * when the presenter no longer has an attached view.
 */
package com.zenlaro.client.feature.material.text.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.model.callback.ResultCallback;

class UpdateCallback implements ResultCallback {

    final MaterialTextPresenter presenter;
    final MaterialTextItem item;

    UpdateCallback(MaterialTextPresenter presenter, MaterialTextItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            presenter.getView().onItemUpdated(item);
        }
    }

    @Override
    public void onStatus(boolean noConnection, int status, String message) {
        if (presenter.isViewAttached()) {
            UiUtils.showErrorToast(R.string.material_text_modify_failed, message);
        }
    }
}
