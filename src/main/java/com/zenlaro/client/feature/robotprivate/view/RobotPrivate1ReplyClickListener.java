/*
 * Forwards clicks on a bound reply view to that view's own onClick, passing the clicked View
 * through; the ButterKnife debouncing base filters rapid repeated taps before doClick runs.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotPrivate1ReplyClickListener extends DebouncingOnClickListener {
    final RobotPrivate1ReplyView$$ViewBinder binder;
    final RobotPrivate1ReplyView view;

    RobotPrivate1ReplyClickListener(RobotPrivate1ReplyView$$ViewBinder binder, RobotPrivate1ReplyView target) {
        this.binder = binder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.onClick(v);
    }
}
