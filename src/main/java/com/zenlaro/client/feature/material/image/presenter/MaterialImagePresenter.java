/*
 * Presenter for the image material screen. It loads the list through
 * MaterialActions.submitRequest, uploads a bitmap, removes an image after confirmation, and shows
 * a rename dialog. Each action passes a callback that reports back to the view. The rename dialog
 * hands its input to RenameDialogListener, which makes the server call.
 */
package com.zenlaro.client.feature.material.image.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.image.view.MaterialImageView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class MaterialImagePresenter extends BasePresenter<Material, MaterialImageView> {

    @Override
    protected void doLoad(boolean refresh, Map<String, Object> params, ResultCallback callback) {
        MaterialActions.submitRequest(params, callback);
    }

    public void uploadImage(String type, Bitmap bitmap) {
        MaterialActions.uploadImage(type, bitmap, new ImageUploadCallback(this));
    }

    public void cropImage(Context context, MaterialData imageData) {
        // Calls MaterialActions.confirmDelete with the item's mid. The callback keeps imageData so
        // the view can remove that exact item.
        MaterialActions.confirmDelete(context, imageData.mid, new ImageCropCallback(this, imageData));
    }

    public void showRenameDialog(Context context, MaterialData data) {
        // Inflated with a null parent, since the dialog's setView supplies the container.
        final View nameView = LayoutInflater.from(context).inflate(R.layout.modify_material_name, null);
        final EditText editText = (EditText) nameView.findViewById(R.id.edit_name);
        editText.setText(data.mate.name);
        // Puts the cursor after the current name, so typing extends it.
        editText.setSelection(editText.length());
        editText.setHint(R.string.material_name_default);
        // The dialog is not cancelable, so it closes only through OK or Cancel. OK hands the
        // field, layout and item to RenameDialogListener; Cancel has no listener.
        new AlertDialog.Builder(context)
                .setView(nameView)
                .setTitle(ResourceHelper.getString(R.string.material_image_name_title))
                .setPositiveButton(R.string.ok, new RenameDialogListener(this, editText, nameView, data))
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }
}
