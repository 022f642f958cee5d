/*
 * OK handler of the find-more-groups dialog. It reloads through AddGroupActivity.loadGroups with
 * fromAddRobot false, whatever button value arrives.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.content.DialogInterface;

class RetryLoadDialogListener implements DialogInterface.OnClickListener {
    final AddGroupActivity activity;

    RetryLoadDialogListener(AddGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadGroups(false);
    }
}
