/*
 * View contract that the image presenter calls back into: showMaterial when an upload finishes,
 * and showError with a message when it fails.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.material.MaterialData;

public interface RespEditImageView extends MvpView {
    void showMaterial(MaterialData materialData);
    void showError(String message);
}
