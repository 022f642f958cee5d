package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder to RobotPrivate2ReplyView.onClick. It behaves the same as the other
 * reply-view listeners. The binder field is unused.
 */
class RobotPrivate2ReplyViewDeleteButtonClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyView$$ViewBinder binder;
    final RobotPrivate2ReplyView view;

    RobotPrivate2ReplyViewDeleteButtonClickListener(RobotPrivate2ReplyView$$ViewBinder binder, RobotPrivate2ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
