package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for RobotPrivate2ReplyView. Debounced taps go straight to its onClick, and the
 * stored binder is never used.
 */
class RobotPrivate2ReplyViewCancelButtonClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyView$$ViewBinder binder;
    final RobotPrivate2ReplyView view;

    RobotPrivate2ReplyViewCancelButtonClickListener(RobotPrivate2ReplyView$$ViewBinder binder, RobotPrivate2ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
