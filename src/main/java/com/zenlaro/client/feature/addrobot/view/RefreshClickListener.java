/*
 * Debounced click listener on the refresh button; each accepted click goes to
 * AddRobotActivity.onClick, which hides the refresh control and fetches a new code.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final AddRobotActivity$$ViewBinder binder;

  final AddRobotActivity activity;

  RefreshClickListener(AddRobotActivity$$ViewBinder binder, AddRobotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
