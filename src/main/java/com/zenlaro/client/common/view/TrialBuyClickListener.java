/*
 * Forwards each tap that the debouncing base class lets through to TrialView's onClick; unlike the
 * count listeners, it does not pass the tapped view on.
 */
package com.zenlaro.client.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap to the view's shared onClick.
 */
class TrialBuyClickListener extends DebouncingOnClickListener {
    final TrialView$$ViewBinder binder;
    final TrialView target;

    TrialBuyClickListener(TrialView$$ViewBinder binder, TrialView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick();
    }
}
