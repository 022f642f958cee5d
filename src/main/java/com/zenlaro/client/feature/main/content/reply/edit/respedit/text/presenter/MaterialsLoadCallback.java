/*
 * Receives the text materials loaded for the text presenter and offers them in a single-choice
 * dialog. onResult casts the result to Material and shows a toast when its list is empty.
 * Otherwise it builds a RadioGroup with one button per entry, labelled with the entry's title,
 * inside a ScrollView. The OK button hands the group and the Material to TextSelectDialogListener,
 * which maps the checked button back to an entry.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.text.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

class MaterialsLoadCallback implements ResultCallback {
    final RespEditTextPresenter presenter;
    final Context context;

    MaterialsLoadCallback(RespEditTextPresenter presenter, Context context) {
        super();
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onResult(Object result) {
        // A result that arrives after the view has detached is dropped with no dialog and no
        // toast.
        if(this.presenter.isViewAttached()) {
            Material material = (Material)result;
            if(ResourceHelper.isListEmpty(material.data)) {
                UiUtils.showToastRes(R.string.reply_resp_edit_material_text_empty);
            } else {
                // For example, three materials give buttons with ids 0, 1 and 2, in list order,
                // which is how TextSelectDialogListener finds the entry again.
                int count = ResourceHelper.getListSize(material.data);
                RadioGroup group = new RadioGroup(this.context);
                // The same dimension sets both the group padding and the button text size, in
                // pixels.
                int padding = ResourceHelper.getDimensionPixelSize(R.dimen.x28);
                group.setPadding(padding, padding, padding, padding);
                int i;
                for(i = 0; i < count; ++i) {
                    MaterialData data = material.data.get(i);
                    RadioButton button = new RadioButton(this.context);
                    // the button id is the index of its material
                    button.setId(i);
                    button.setText(data.mate.title);
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceHelper.getDimensionPixelSize(R.dimen.x28));
                    button.setTextColor(ResourceHelper.getColor(R.color.common_color_40));
                    group.addView(button);
                }

                // Preselects the first entry, so OK always finds a checked id; the list is known
                // to be non-empty at this point.
                group.check(0);
                ScrollView scrollView = new ScrollView(this.context);
                LinearLayout layout = new LinearLayout(this.context);
                // The group sits in a LinearLayout inside the ScrollView, so a long list scrolls
                // within the dialog.
                scrollView.addView(layout);
                layout.addView(group);
                // Cancel has no listener and only closes the dialog.
                new AlertDialog.Builder(this.context).setTitle(R.string.select_text).setView(scrollView)
                        .setPositiveButton(R.string.ok, new TextSelectDialogListener(
                        this, material, group)).setNegativeButton(R.string.cancel, null).show();
            }
        }
    }

    /**
     * Status reports are ignored; only onResult acts.
     */
    @Override
    public void onStatus(boolean success, int code, String message) {
    }
}
