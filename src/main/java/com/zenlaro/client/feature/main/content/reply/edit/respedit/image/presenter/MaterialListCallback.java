/*
 * Turns the material list response into a picker. An empty list shows a toast; otherwise a dialog
 * holds a three-column grid of the images, and OK passes the selected item to the view through
 * SelectMaterialClickListener. Nothing happens if the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter.RespEditImageSelectAdapter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.ResultCallback;

class MaterialListCallback implements ResultCallback {
    final RespEditImagePresenter presenter;
    final Context context;

    MaterialListCallback(RespEditImagePresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(Object o) {
        if (presenter.isViewAttached()) {
            Material material = (Material) o;
            if (ResourceHelper.isListEmpty(material.data)) {
                UiUtils.showToastRes(R.string.reply_resp_edit_material_image_empty);
            } else {
                // Inflated with a null parent because the dialog, not a layout parent, becomes the
                // container.
                View contentView = LayoutInflater.from(context).inflate(R.layout.resp_edit_image_select_content_view, null);
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
                // Three columns per row, so seven images take three rows.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                RespEditImageSelectAdapter adapter = new RespEditImageSelectAdapter(context);
                adapter.setModel(material.data);
                recyclerView.setAdapter(adapter);
                new AlertDialog.Builder(context)
                        .setTitle(R.string.select_image)
                        .setView(contentView)
                        .setPositiveButton(R.string.ok, new SelectMaterialClickListener(this, material, adapter))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        }
    }

    @Override
    public void onStatus(boolean b, int i, String s) {
    }
}
