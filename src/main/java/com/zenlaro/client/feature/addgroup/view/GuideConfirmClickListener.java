package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Confirm listener for the success guide. After the debouncing base accepts a click, doClick
 * passes the view to AddGroupSuccessGuideActivity.onClick, which records an event and navigates to
 * the main screen.
 */
class GuideConfirmClickListener extends DebouncingOnClickListener {
    final AddGroupSuccessGuideActivity$$ViewBinder binder;
    final AddGroupSuccessGuideActivity activity;

    GuideConfirmClickListener(final AddGroupSuccessGuideActivity$$ViewBinder binder, final AddGroupSuccessGuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
