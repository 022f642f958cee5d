/*
 * Runs when OK is pressed in the exit reason dialog. The presenter turns the checked radio button
 * id into reason text, which is stored in the row's action field before the row is submitted for
 * the fragment's group.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import android.content.DialogInterface;

import com.zenlaro.client.common.view.WrapRadioGroup;
import com.zenlaro.client.model.bean.complaint.exit.Exit;

class ExitRepealDialogListener implements DialogInterface.OnClickListener {

    final ExitItemClickListener listener;
    final Exit exit;
    final WrapRadioGroup group;

    ExitRepealDialogListener(ExitItemClickListener listener, Exit exit, WrapRadioGroup group) {
        this.listener = listener;
        this.exit = exit;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        exit.action = listener.fragment.getPresenter().getReasonText(group.getCheckedRadioButtonId());
        listener.fragment.getPresenter().submitExit(listener.fragment.groupId, exit);
    }
}
