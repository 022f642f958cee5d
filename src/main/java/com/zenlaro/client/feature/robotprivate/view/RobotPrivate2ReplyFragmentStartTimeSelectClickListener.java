package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other fragment listener. The shared onClick must branch on the clicked
 * view's id.
 */
class RobotPrivate2ReplyFragmentStartTimeSelectClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyFragment$$ViewBinder binder;
    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2ReplyFragmentStartTimeSelectClickListener(RobotPrivate2ReplyFragment$$ViewBinder binder, RobotPrivate2ReplyFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
