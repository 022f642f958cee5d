/*
 * Positive-button handler of the rename dialog. An empty name gets a tip toast. Otherwise it
 * builds a one-element MaterialName list from the item's mid and the typed text, and sends it to
 * WyzsApi.renameMaterialPic with a RenameCallback.
 */
package com.zenlaro.client.feature.material.image.presenter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.bean.material.MaterialName;

import java.util.ArrayList;

import org.json.JSONException;

class RenameDialogListener implements DialogInterface.OnClickListener {
    final MaterialImagePresenter presenter;
    final EditText editText;
    final View view;
    final MaterialData data;

    RenameDialogListener(MaterialImagePresenter presenter, EditText editText, View nameView, MaterialData data) {
        this.presenter = presenter;
        this.editText = editText;
        this.view = nameView;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A length of 0 means the field is empty. A name made only of spaces still passes.
        if (editText.length() == 0) {
            UiUtils.showToastRes(R.string.material_rename_tips);
        } else {
            MaterialName mName = new MaterialName();
            final EditText editText = (EditText) view.findViewById(R.id.edit_name);
            mName.mid = data.mid;
            mName.name = editText.getText().toString();
            // The API takes a list, so a single rename is wrapped in a list of one.
            ArrayList<MaterialName> mNames = new ArrayList<>();
            mNames.add(mName);
            try {
                WyzsApi.renameMaterialPic(mNames, new RenameCallback(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
