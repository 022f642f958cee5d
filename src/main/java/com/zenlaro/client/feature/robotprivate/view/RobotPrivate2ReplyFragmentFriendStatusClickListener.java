package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the fragment, so a quick double tap calls onClick only once.
 */
class RobotPrivate2ReplyFragmentFriendStatusClickListener extends DebouncingOnClickListener {
    final RobotPrivate2ReplyFragment$$ViewBinder binder;
    final RobotPrivate2ReplyFragment fragment;

    RobotPrivate2ReplyFragmentFriendStatusClickListener(RobotPrivate2ReplyFragment$$ViewBinder binder, RobotPrivate2ReplyFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed through so the fragment's onClick can tell controls apart.
        this.fragment.onClick(v);
    }
}
