/*
 * Positive-button handler for the delete confirmation, which is only shown for replies that have a
 * cid. It asks the presenter to delete the reply under the fragment's groupId.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;

class DeleteReplyListener implements DialogInterface.OnClickListener {

    final CheckInReplyFragment fragment;
    final CheckInItem reply;

    DeleteReplyListener(CheckInReplyFragment fragment, CheckInItem reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.getPresenter().deleteReply(fragment.groupId, reply);
    }

}
