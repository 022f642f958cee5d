/*
 * Closes the given CustomDialog on click. It is set on the invisible corner view of the add-group
 * intro dialog, which is made non-cancelable.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import com.zenlaro.client.common.dialog.CustomDialog;

class DismissDialogListener implements View.OnClickListener {
    final AddGroupActivity activity;
    final CustomDialog dialog;

    DismissDialogListener(AddGroupActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
