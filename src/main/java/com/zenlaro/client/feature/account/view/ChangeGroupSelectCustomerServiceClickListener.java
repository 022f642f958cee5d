package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a fifth bound view, handed to the same onClick as the others.
 */
class ChangeGroupSelectCustomerServiceClickListener extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity$$ViewBinder binder;
  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectCustomerServiceClickListener(ChangeGroupSelectActivity$$ViewBinder binder, ChangeGroupSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
