package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to RobotPrivate2ReplyView.onClick after DebouncingOnClickListener filters
 * repeats. The binder reference is kept unused.
 */
class RobotPrivate2ReplyViewDeleteClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyView$$ViewBinder binder;
    final RobotPrivate2ReplyView view;

    RobotPrivate2ReplyViewDeleteClickListener(RobotPrivate2ReplyView$$ViewBinder binder, RobotPrivate2ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
