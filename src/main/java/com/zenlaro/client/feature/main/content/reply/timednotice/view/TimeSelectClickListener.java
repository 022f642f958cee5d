package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced time_select clicks to TimedNoticeReplyView.onClick, which dispatches by view id.
 */
class TimeSelectClickListener extends DebouncingOnClickListener {
    final TimedNoticeReplyView$$ViewBinder binder;
    final TimedNoticeReplyView target;

    TimeSelectClickListener(TimedNoticeReplyView$$ViewBinder binder, TimedNoticeReplyView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
