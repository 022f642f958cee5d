package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first reply listener. Each bound control gets its own instance, and
 * onClick tells them apart by the view passed in.
 */
class RobotPrivate1ReplyCancelButtonClickListener extends DebouncingOnClickListener {
    final RobotPrivate1ReplyView$$ViewBinder binder;
    final RobotPrivate1ReplyView view;

    RobotPrivate1ReplyCancelButtonClickListener(RobotPrivate1ReplyView$$ViewBinder binder, RobotPrivate1ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
