/*
 * Find-more-groups listener. The debouncing base drops rapid repeat clicks, and doClick passes the
 * view to AddGroupActivity.onClick, which shows a dialog whose OK button reloads groups.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindMoreGroupsClickListener extends DebouncingOnClickListener {
    final AddGroupActivity$$ViewBinder binder;
    final AddGroupActivity activity;

    FindMoreGroupsClickListener(final AddGroupActivity$$ViewBinder binder, final AddGroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
