/*
 * Handles the positive button of the detail screen's delete confirmation. It reads the activity's
 * groupGroupingData at click time, not at construction.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.content.DialogInterface;


class DeleteDialogListener implements DialogInterface.OnClickListener {

    final GroupGroupingDetailActivity activity;

    DeleteDialogListener(GroupGroupingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getPresenter().deleteGroup(activity.groupGroupingData);
    }
}
