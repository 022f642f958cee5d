package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to RobotPrivate2ReplyFragment.onClick. A second tap before the first is
 * handled is dropped.
 */
class RobotPrivate2ReplyFragmentEndTimeSelectClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyFragment$$ViewBinder binder;
    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2ReplyFragmentEndTimeSelectClickListener(RobotPrivate2ReplyFragment$$ViewBinder binder, RobotPrivate2ReplyFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
