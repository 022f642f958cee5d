package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced open_button clicks to TimedNoticeReplyView.onClick, which dispatches by view id.
 */
class OpenButtonClickListener extends DebouncingOnClickListener {
    final TimedNoticeReplyView$$ViewBinder binder;
    final TimedNoticeReplyView target;

    OpenButtonClickListener(TimedNoticeReplyView$$ViewBinder binder, TimedNoticeReplyView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
