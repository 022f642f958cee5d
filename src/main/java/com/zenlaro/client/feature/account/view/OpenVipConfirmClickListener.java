package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click source for OpenVipActivity, also dispatched by the passed view.
 */
class OpenVipConfirmClickListener extends DebouncingOnClickListener {
  final OpenVipActivity$$ViewBinder binder;
  final OpenVipActivity activity;

  OpenVipConfirmClickListener(OpenVipActivity$$ViewBinder binder, OpenVipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
