/*
 * Search listener for the add-group screen. The debouncing base drops rapid repeat clicks, and
 * doClick passes the view to AddGroupActivity.onClick, which re-filters the stored groups by the
 * typed name.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final AddGroupActivity$$ViewBinder binder;
    final AddGroupActivity activity;

    SearchClickListener(final AddGroupActivity$$ViewBinder binder, final AddGroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
