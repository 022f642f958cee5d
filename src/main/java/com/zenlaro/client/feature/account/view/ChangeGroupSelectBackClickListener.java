package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for a second bound view, forwarded with the view so the activity can tell
 * sources apart.
 */
class ChangeGroupSelectBackClickListener extends DebouncingOnClickListener {
  final ChangeGroupSelectActivity$$ViewBinder binder;
  final ChangeGroupSelectActivity activity;

  ChangeGroupSelectBackClickListener(ChangeGroupSelectActivity$$ViewBinder binder, ChangeGroupSelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}
