/*
 * Handles the positive button of the list screen's delete confirmation. It keeps the
 * GroupGroupingData chosen when the dialog was built and asks the activity's presenter to delete
 * it.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.content.DialogInterface;

import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final GroupGroupingActivity activity;
    final GroupGroupingData data;

    DeleteConfirmListener(GroupGroupingActivity activity, GroupGroupingData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getPresenter().deleteGroup(data);
    }
}
