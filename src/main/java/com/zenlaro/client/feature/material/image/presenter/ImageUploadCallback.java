/*
 * Receives the result of an image upload. On success the result is cast to MaterialData and passed
 * to the attached view as the added image. On failure the returned text goes to onAddFailed.
 */
package com.zenlaro.client.feature.material.image.presenter;

import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

class ImageUploadCallback implements ResultCallback {
    final MaterialImagePresenter presenter;

    ImageUploadCallback(MaterialImagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        if (presenter.isViewAttached()) {
            MaterialData data = (MaterialData) result;
            presenter.getView().onImageAdded(data);
        }
    }

    @Override
    public void onStatus(boolean success, int status, String text) {
        if (presenter.isViewAttached()) {
            presenter.getView().onAddFailed(text);
        }
    }
}
