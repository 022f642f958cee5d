package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Customer-service listener for the success guide. After the debouncing base accepts a click,
 * doClick passes the view to AddGroupSuccessGuideActivity.onClick, which asks GuidelinePresenter
 * to open the guideline.
 */
class GuideCustomerServiceClickListener extends DebouncingOnClickListener {
    final AddGroupSuccessGuideActivity$$ViewBinder binder;
    final AddGroupSuccessGuideActivity activity;

    GuideCustomerServiceClickListener(final AddGroupSuccessGuideActivity$$ViewBinder binder, final AddGroupSuccessGuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
