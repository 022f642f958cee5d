/*
 * Dialog click handler that writes "2000" into the mInterval text field of the AutoReplyView it
 * was built with, whichever dialog button was pressed.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

class ResetIntervalClickListener implements DialogInterface.OnClickListener {
    final AutoReplyView autoReplyView;

    ResetIntervalClickListener(AutoReplyView autoReplyView) {
        this.autoReplyView = autoReplyView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        autoReplyView.mInterval.setText("2000");
    }
}
