/*
 * Positive-button handler for the sync confirmation, which asks the presenter to sync the replies
 * for the fragment's groupId.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.DialogInterface;

class SyncConfirmListener implements DialogInterface.OnClickListener {

    final CheckInReplyFragment fragment;

    SyncConfirmListener(CheckInReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().syncReplies(fragment.groupId);
    }

}
