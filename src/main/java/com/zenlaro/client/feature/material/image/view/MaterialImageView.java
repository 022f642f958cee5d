/*
 * Callbacks the presenter uses beyond MvpLceView's load, content and error cycle: the outcome of
 * adding or removing a custom image and the error message for each failure.
 */
package com.zenlaro.client.feature.material.image.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

public interface MaterialImageView extends MvpLceView<Material> {

    void onImageRemoved(MaterialData data);

    void onImageAdded(MaterialData data);

    void showDeleteError(String message);

    void onAddFailed(String message);

}
