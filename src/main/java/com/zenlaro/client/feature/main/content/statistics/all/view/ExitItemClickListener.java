/*
 * Handles taps in the exit-member table. A tap in column 1 of a data row either opens a dialog to
 * choose a complaint type or withdraws the complaint directly, depending on that member's repeal
 * flag. It reaches both the data and the presenter through the fragment it was built with.
 */
package com.zenlaro.client.feature.main.content.statistics.all.view;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.WrapRadioGroup;
import com.zenlaro.client.model.bean.complaint.exit.Exit;

import java.util.List;

class ExitItemClickListener implements TableAdapter.OnCellClickListener {

	final StatisticsAllFragment fragment;

	ExitItemClickListener(StatisticsAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCellClick(int rowNum, int columnNum) {
		// rowNum == 0 is the title row
		List<Exit> dataList = fragment.statistics.user.exitMembers;
		// Taps on the title row, in other columns or on an empty list are ignored. The empty check
		// also keeps get() from throwing.
		if (!ResourceHelper.isListEmpty(dataList) && rowNum > 0 && columnNum == 1) {
			// Table rows are offset by the title row, so rowNum 3 selects dataList index 2.
			Exit exit = dataList.get(rowNum - 1);
			// When repeal is 1, the dialog pre-selects complaint_ad so a checked id exists when OK
			// is pressed. Any other repeal value skips the dialog and goes straight to
			// repealComplaint.
			if (exit.repeal == 1) {
				View dialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.complaint_dialog_view, null);
				WrapRadioGroup group = (WrapRadioGroup) dialogView.findViewById(R.id.radio_group);
				group.check(R.id.complaint_ad);
				new AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.complaint).setView(dialogView)
						.setPositiveButton(R.string.ok, new ComplaintConfirmListener(this, exit, group))
						.setNegativeButton(R.string.cancel, null).show();
			} else {
				fragment.getPresenter().repealComplaint(fragment.groupId, exit);
			}
		}
	}
}
