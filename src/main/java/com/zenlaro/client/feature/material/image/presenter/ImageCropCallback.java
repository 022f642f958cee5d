/*
 * Carries the result of removing one image material. It keeps the item it was created for, so on
 * success the attached view is told which image to drop, and on failure the view shows the delete
 * error text.
 */
package com.zenlaro.client.feature.material.image.presenter;

import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

class ImageCropCallback implements ResultCallback {
    final MaterialImagePresenter presenter;
    final MaterialData data;

    ImageCropCallback(MaterialImagePresenter presenter, MaterialData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            presenter.getView().onImageRemoved(data);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String text) {
        if (presenter.isViewAttached()) {
            presenter.getView().showDeleteError(text);
        }
    }
}
