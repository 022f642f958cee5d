/*
 * OK handler of the material dialog. It reads the checked button's id, uses it as an index into
 * the loaded list and passes that material's text to the text view through the presenter.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.presenter;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import com.zenlaro.client.model.bean.material.Material;

class TextSelectDialogListener implements DialogInterface.OnClickListener {
    final MaterialsLoadCallback parent;
    final Material material;
    final RadioGroup group;

    TextSelectDialogListener(MaterialsLoadCallback parent, Material material, RadioGroup group) {
        super();
        this.parent = parent;
        this.material = material;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the checked button id is the index of the chosen material
        String text = this.material.data.get(this.group.getCheckedRadioButtonId()).mate.text;
        // showText replaces whatever the user had typed in the input.
        this.parent.presenter.getView().showText(text);
    }
}
