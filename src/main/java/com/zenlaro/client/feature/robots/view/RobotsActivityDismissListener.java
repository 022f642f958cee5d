/*
 * Relays a debounced click from a bound view to RobotsActivity.onClick.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rapid repeat clicks are dropped by the base class before doClick runs, so the activity gets one
 * call per burst.
 */
class RobotsActivityDismissListener extends DebouncingOnClickListener {
  final RobotsActivity$$ViewBinder binder;
  final RobotsActivity activity;

  RobotsActivityDismissListener(RobotsActivity$$ViewBinder binder, RobotsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
