/*
 * OK-button handler for showRenameDialog: it checks the entered name, puts it with the material id
 * into a one-element MaterialName list and sends it through WyzsApi.renameMaterialVoice. On
 * success, RenameSubmitCallback then calls MaterialActions.rename.
 */
package com.zenlaro.client.feature.material.voice.presenter;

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

class RenameConfirmListener implements DialogInterface.OnClickListener {
    final MaterialVoicePresenter presenter;
    final View dialogView;
    final EditText editText;
    final MaterialData md;

    RenameConfirmListener(MaterialVoicePresenter materialVoicePresenter, EditText editText, View view, MaterialData materialData) {
        this.presenter = materialVoicePresenter;
        this.editText = editText;
        this.dialogView = view;
        this.md = materialData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty field shows a hint toast and sends nothing. Any non-empty text passes, even
        // spaces only, so "  " is sent as it is.
        if (editText.length() == 0) {
            UiUtils.showToastRes(R.string.material_rename_tips);
            return;
        }
        MaterialName mm = new MaterialName();
        // Looks up the same R.id.edit_name view that the presenter found in dialogView.
        EditText editText = (EditText) dialogView.findViewById(R.id.edit_name);
        mm.mid = md.mid;
        mm.name = editText.getText().toString();
        ArrayList<MaterialName> ml = new ArrayList<>();
        ml.add(mm);
        try {
            WyzsApi.renameMaterialVoice(ml, new RenameSubmitCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
