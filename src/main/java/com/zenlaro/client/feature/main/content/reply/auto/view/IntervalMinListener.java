package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.content.DialogInterface;

class IntervalMinListener implements DialogInterface.OnClickListener {
    final AutoReplyView autoReplyView;

    IntervalMinListener(AutoReplyView autoReplyView) {
        this.autoReplyView = autoReplyView;
    }

    /**
     * The interval was below the minimum, so the field is reset to the text "30".
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        autoReplyView.mInterval.setText("30");
    }
}
