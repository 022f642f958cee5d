/*
 * Dialog button callback that ignores which button was pressed and asks the fragment's presenter
 * to delete the captured reply rule for the fragment's current robotId.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;

class RobotPrivate2DeleteConfirmListener implements DialogInterface.OnClickListener {
    final RobotPrivate2ReplyFragment fragment;
    final ReplyEditState item;

    RobotPrivate2DeleteConfirmListener(RobotPrivate2ReplyFragment fragment, ReplyEditState item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.getPresenter().deleteReplyRule(this.fragment.robotId, item);
    }
}
