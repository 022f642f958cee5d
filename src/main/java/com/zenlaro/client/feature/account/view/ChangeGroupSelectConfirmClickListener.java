package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a fourth bound view. The activity's onClick receives it and dispatches on
 * the view.
 */
class ChangeGroupSelectConfirmClickListener extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity$$ViewBinder binder;
  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectConfirmClickListener(ChangeGroupSelectActivity$$ViewBinder binder, ChangeGroupSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
