package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder: every click on a bound view goes to TimedNoticeReplyView.onClick with
 * the clicked view.
 */
class TimedNoticeSwitchViewClickListener extends DebouncingOnClickListener {

    final TimedNoticeReplyView$$ViewBinder binder;

    final TimedNoticeReplyView view;

    TimedNoticeSwitchViewClickListener(TimedNoticeReplyView$$ViewBinder viewBinder, TimedNoticeReplyView timedNoticeReplyView) {
        this.binder = viewBinder;
        this.view = timedNoticeReplyView;
    }

    @Override
    public void doClick(View view) {
        // this. is required because the parameter named view shadows the field.
        this.view.onClick(view);
    }
}
