package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding to RobotPrivate2ReplyFragment.onClick as the first listener, with the same
 * debouncing. The binder is stored but not read.
 */
class RobotPrivate2ReplyFragmentFriendAddClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyFragment$$ViewBinder binder;
    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2ReplyFragmentFriendAddClickListener(RobotPrivate2ReplyFragment$$ViewBinder binder, RobotPrivate2ReplyFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
