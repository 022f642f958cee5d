/*
 * Presenter for the image part of the response editor. It starts two asynchronous MaterialActions
 * requests, listing picture materials and uploading a bitmap, and their callbacks report back to
 * the attached view.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view.RespEditImageView;
import com.zenlaro.client.feature.material.MaterialActions;

import java.util.HashMap;
import java.util.Map;

public class RespEditImagePresenter extends MvpBasePresenter<RespEditImageView> {

    public void loadMaterials(Context context) {
        Map<String, Object> queryMap = new HashMap<>();
        // Limits the query to the pic material type so the picker lists only images.
        queryMap.put("mtype", "pic");
        MaterialActions.submitRequest(queryMap, new MaterialListCallback(this, context));
    }

    public void uploadImage(String url, Bitmap bitmap) {
        MaterialActions.uploadImage(url, bitmap, new ImageUploadCallback(this));
    }
}
