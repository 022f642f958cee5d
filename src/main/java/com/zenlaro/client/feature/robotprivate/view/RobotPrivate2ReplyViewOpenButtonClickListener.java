package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder to RobotPrivate2ReplyView.onClick. It behaves the same as the other
 * reply-view listeners. The binder field is not read.
 */
class RobotPrivate2ReplyViewOpenButtonClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyView$$ViewBinder binder;
    final RobotPrivate2ReplyView view;

    RobotPrivate2ReplyViewOpenButtonClickListener(RobotPrivate2ReplyView$$ViewBinder binder, RobotPrivate2ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
