/*
 * Carries the wid of the entry tapped in ConfigRobotActivity and, when the dialog's OK button is
 * pressed, has the activity delete that entry.
 */
package com.zenlaro.client.feature.configrobot;

import android.content.DialogInterface;

/**
 * Confirm button of the delete-entry dialog.
 */
class KnowledgeDeleteListener implements DialogInterface.OnClickListener {
    final ConfigRobotActivity activity;
    final String wid;

    KnowledgeDeleteListener(ConfigRobotActivity activity, String wid) {
        this.activity = activity;
        this.wid = wid;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteKnowledge(wid);
    }
}
