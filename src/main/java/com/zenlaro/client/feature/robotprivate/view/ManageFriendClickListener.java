/*
 * Click listener that passes each debounced click to the activity's onClick; the binder it is
 * given is stored but not read here.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageFriendClickListener extends DebouncingOnClickListener {
    final ManageFriendActivity$$ViewBinder binder;
    final ManageFriendActivity activity;

    ManageFriendClickListener(ManageFriendActivity$$ViewBinder binder, ManageFriendActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
