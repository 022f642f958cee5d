package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click, forwarded with the view so ChangeGroupActivity.onClick can branch on its id.
 */
class ChangeGroupCustomerServiceClickListener extends DebouncingOnClickListener {
  final ChangeGroupActivity$$ViewBinder binder;
  final ChangeGroupActivity activity;

  ChangeGroupCustomerServiceClickListener(ChangeGroupActivity$$ViewBinder binder, ChangeGroupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
