package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

/**
 * OK-button handler for the sync confirmation: to the group's grouping when grouping is true,
 * otherwise to the other groups.
 */
class AutoReplySyncConfirmListener implements DialogInterface.OnClickListener {
    final AutoReplyFragment fragment;
    final boolean grouping;

    AutoReplySyncConfirmListener(AutoReplyFragment fragment, boolean grouping) {
        this.fragment = fragment;
        this.grouping = grouping;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.syncRules(grouping);
    }
}
