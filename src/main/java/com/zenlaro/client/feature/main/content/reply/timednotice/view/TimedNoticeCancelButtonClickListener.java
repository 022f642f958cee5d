package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as TimedNoticeSwitchViewClickListener; onClick receives the clicked view so it can tell
 * the sources apart.
 */
class TimedNoticeCancelButtonClickListener extends DebouncingOnClickListener {
    final TimedNoticeReplyView$$ViewBinder binder;

    final TimedNoticeReplyView view;

    TimedNoticeCancelButtonClickListener(TimedNoticeReplyView$$ViewBinder viewBinder, TimedNoticeReplyView timedNoticeReplyView) {
        this.binder = viewBinder;
        this.view = timedNoticeReplyView;
    }

    @Override
    public void doClick(View view) {
        // this. is required because the parameter named view shadows the field.
        this.view.onClick(view);
    }
}
