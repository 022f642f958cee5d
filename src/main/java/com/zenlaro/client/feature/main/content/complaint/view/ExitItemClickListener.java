/*
 * Handles taps on the exit table. A tap in column 1 of a data row either opens a reason dialog or
 * asks the presenter to repeal the row directly, depending on that row's repeal flag. The
 * fragment's cached exit bean and groupId are read when the tap happens.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.WrapRadioGroup;
import com.zenlaro.client.model.bean.complaint.exit.Exit;

class ExitItemClickListener implements TableAdapter.OnCellClickListener {

    final ComplaintFragment fragment;

    ExitItemClickListener(ComplaintFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onCellClick(int position, int index) {
        // row 0 is the table header, data rows start at 1
        if (fragment.exit != null && !ResourceHelper.isListEmpty(fragment.exit.data) && position > 0 && index == 1) {
            // For example, position 3 maps to data element 2, so position must not exceed
            // data.size().
            Exit exit = fragment.exit.data.get(position - 1);
            // A repeal value of 1 opens the reason dialog; any other value goes straight to
            // presenter.repealExit.
            if (exit.repeal == 1) {
                View dialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.complaint_dialog_view, null);
                WrapRadioGroup radioGroup = (WrapRadioGroup) dialogView.findViewById(R.id.radio_group);
                // complaint_ad starts checked, so pressing OK without choosing still sends that
                // reason.
                radioGroup.check(R.id.complaint_ad);

                new AlertDialog.Builder(fragment.getActivity())
                        .setTitle(R.string.complaint)
                        .setView(dialogView)
                        .setPositiveButton(R.string.ok, new ExitRepealDialogListener(this, exit, radioGroup))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            } else {
                fragment.getPresenter().repealExit(fragment.groupId, exit);
            }
        }
    }
}
