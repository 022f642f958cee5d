package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes clicks to RobotPrivate4ReplyView.onClick, which tells the bound views apart by id.
 */
class RobotPrivate4ReplyClickListener extends DebouncingOnClickListener {
    final RobotPrivate4ReplyView$$ViewBinder binder;
    final RobotPrivate4ReplyView view;

    RobotPrivate4ReplyClickListener(RobotPrivate4ReplyView$$ViewBinder binder, RobotPrivate4ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
