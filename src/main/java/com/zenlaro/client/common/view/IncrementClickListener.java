/*
 * Forwards each tap that the debouncing base class lets through to CountChangeView's onClick,
 * passing the tapped view along to that shared handler.
 */
package com.zenlaro.client.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap to the view's shared onClick.
 */
class IncrementClickListener extends DebouncingOnClickListener {
    final CountChangeView$$ViewBinder binder;
    final CountChangeView target;

    IncrementClickListener(CountChangeView$$ViewBinder binder, CountChangeView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
