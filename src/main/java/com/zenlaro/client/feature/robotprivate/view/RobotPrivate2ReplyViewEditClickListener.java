package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to RobotPrivate2ReplyView.onClick. A tap arriving before the previous
 * one is handled is dropped.
 */
class RobotPrivate2ReplyViewEditClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyView$$ViewBinder binder;
    final RobotPrivate2ReplyView view;

    RobotPrivate2ReplyViewEditClickListener(RobotPrivate2ReplyView$$ViewBinder binder, RobotPrivate2ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
