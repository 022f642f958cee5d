package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click, forwarded with the view so OpenVipActivity can branch on it.
 */
class OpenVipBackClickListener extends DebouncingOnClickListener {
  final OpenVipActivity$$ViewBinder binder;
  final OpenVipActivity activity;

  OpenVipBackClickListener(OpenVipActivity$$ViewBinder binder, OpenVipActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
