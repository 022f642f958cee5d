/*
 * Refresh listener for the add-group screen. The debouncing base drops rapid repeat clicks, and
 * doClick passes the view to AddGroupActivity.onClick, which reloads groups with fromAddRobot
 * false.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
    final AddGroupActivity$$ViewBinder binder;
    final AddGroupActivity activity;

    RefreshClickListener(final AddGroupActivity$$ViewBinder binder, final AddGroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
