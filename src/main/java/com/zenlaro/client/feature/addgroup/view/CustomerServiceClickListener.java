/*
 * Customer-service listener for the add-group screen. The debouncing base drops rapid repeat
 * clicks, and doClick passes the view to AddGroupActivity.onClick, which asks the presenter to
 * open the guide.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {
    final AddGroupActivity$$ViewBinder binder;
    final AddGroupActivity activity;

    CustomerServiceClickListener(final AddGroupActivity$$ViewBinder binder, final AddGroupActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
