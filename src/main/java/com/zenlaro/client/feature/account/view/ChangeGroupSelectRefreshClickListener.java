package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for one bound view. It passes the view so onClick can tell which one it was.
 */
class ChangeGroupSelectRefreshClickListener extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity$$ViewBinder binder;
  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectRefreshClickListener(ChangeGroupSelectActivity$$ViewBinder binder, ChangeGroupSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
