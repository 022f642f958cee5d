package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes clicks to RobotPrivate0GroupEditActivity.onClick, which tells the bound views apart by id.
 */
class GroupEditClickListener extends DebouncingOnClickListener {
    final RobotPrivate0GroupEditActivity$$ViewBinder binder;
    final RobotPrivate0GroupEditActivity activity;

    GroupEditClickListener(RobotPrivate0GroupEditActivity$$ViewBinder binder, RobotPrivate0GroupEditActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
