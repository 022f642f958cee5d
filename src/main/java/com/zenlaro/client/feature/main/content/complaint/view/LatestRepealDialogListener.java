/*
 * Runs when OK is pressed in the latest reason dialog. The presenter turns the checked radio
 * button id into reason text, which is stored in the row's action field before the row is
 * submitted for the fragment's group.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import android.content.DialogInterface;

import com.zenlaro.client.common.view.WrapRadioGroup;
import com.zenlaro.client.model.bean.complaint.latest.Latest;

class LatestRepealDialogListener implements DialogInterface.OnClickListener {

    final LatestItemClickListener listener;
    final Latest latest;
    final WrapRadioGroup group;

    LatestRepealDialogListener(LatestItemClickListener listener, Latest latest, WrapRadioGroup group) {
        this.listener = listener;
        this.latest = latest;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        latest.action = listener.fragment.getPresenter().getReasonText(group.getCheckedRadioButtonId());
        listener.fragment.getPresenter().submitLatest(listener.fragment.groupId, latest);
    }
}
