/*
 * OK-button listener for the image picker dialog that sends the material at the adapter's selected
 * position to the presenter's view.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapter;
import com.zenlaro.client.model.bean.material.Material;

class SelectMaterialClickListener implements DialogInterface.OnClickListener {
    final MaterialListCallback callback;
    final Material material;
    final RespEditImageSelectAdapter adapter;

    SelectMaterialClickListener(MaterialListCallback callback, Material material, RespEditImageSelectAdapter adapter) {
        this.callback = callback;
        this.material = material;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
         // The position is read at click time, so it is the last tapped cell, or 0 if none was
         // tapped. It indexes the same material.data list the adapter displays.
         callback.presenter.getView().showMaterial(material.data.get(adapter.getSelectedPosition()));
    }
}
