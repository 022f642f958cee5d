package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced delete_button clicks to TimedNoticeReplyView.onClick, which dispatches by view id.
 */
class DeleteButtonClickListener extends DebouncingOnClickListener {
    final TimedNoticeReplyView$$ViewBinder binder;
    final TimedNoticeReplyView target;

    DeleteButtonClickListener(TimedNoticeReplyView$$ViewBinder binder, TimedNoticeReplyView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
