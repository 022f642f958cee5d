/*
 * Handles the complaint dialog's OK button. It reads the radio choice, turns it into a type name
 * through the presenter, stores that on the exit record and submits the record for the fragment's
 * group.
 */
package com.zenlaro.client.feature.main.content.statistics.all.view;

import android.content.DialogInterface;

import com.zenlaro.client.common.view.WrapRadioGroup;
import com.zenlaro.client.model.bean.complaint.exit.Exit;

class ComplaintConfirmListener implements DialogInterface.OnClickListener {

	final ExitItemClickListener clickListener;
	final Exit exit;
	final WrapRadioGroup group;

	ComplaintConfirmListener(ExitItemClickListener clickListener, Exit exit, WrapRadioGroup group) {
		this.clickListener = clickListener;
		this.exit = exit;
		this.group = group;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The checked id is read when OK is pressed, not at construction, so the final selection
		// counts. The action is set before submitComplaint so the submitted record carries it.
		exit.action = clickListener.fragment.getPresenter()
				.getComplaintTypeName(group.getCheckedRadioButtonId());
		clickListener.fragment.getPresenter().submitComplaint(clickListener.fragment.groupId, exit);
	}
}
