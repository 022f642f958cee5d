/*
 * Upload callback: a result is cast to MaterialData and shown on the view, and a status report
 * shows its message as an error.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

class ImageUploadCallback implements ResultCallback {
    final RespEditImagePresenter presenter;

    ImageUploadCallback(RespEditImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object o) {
        // Both paths check that a view is still attached, so a reply that arrives after the view
        // detaches is dropped.
        if (presenter.isViewAttached()) {
            MaterialData materialData = (MaterialData) o;
            presenter.getView().showMaterial(materialData);
        }
    }

    @Override
    public void onStatus(boolean b, int i, String s) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(s);
        }
    }
}
