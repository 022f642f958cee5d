package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a third bound view. The clicked view goes to the shared onClick handler.
 */
class ChangeGroupSelectSearchClickListener extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity$$ViewBinder binder;
  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectSearchClickListener(ChangeGroupSelectActivity$$ViewBinder binder, ChangeGroupSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
