package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes clicks to RobotPrivate0ReplyFragment.onClick, which tells the bound views apart by id.
 */
class RobotPrivate0ReplyClickListener extends DebouncingOnClickListener {
    final RobotPrivate0ReplyFragment$$ViewBinder binder;
    final RobotPrivate0ReplyFragment fragment;

    RobotPrivate0ReplyClickListener(RobotPrivate0ReplyFragment$$ViewBinder binder, RobotPrivate0ReplyFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
