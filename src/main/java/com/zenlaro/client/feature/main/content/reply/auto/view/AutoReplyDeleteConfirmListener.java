/*
 * Built by AutoReplyFragment.deleteRule only for rules that carry a saved aid. Pressing OK sends
 * the delete request, while Cancel has no listener and simply closes the dialog.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;

/**
 * OK-button handler for the delete confirmation of a saved rule.
 */
class AutoReplyDeleteConfirmListener implements DialogInterface.OnClickListener {
    final AutoReplyFragment fragment;
    final AutoReplyItem item;

    AutoReplyDeleteConfirmListener(AutoReplyFragment fragment, AutoReplyItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.removeRule(item);
    }
}
