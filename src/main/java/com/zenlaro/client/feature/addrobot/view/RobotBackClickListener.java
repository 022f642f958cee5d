/*
 * Debounced click listener on the add-robot screen's back button; each accepted click goes to
 * AddRobotActivity.onClick, which finishes the screen.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotBackClickListener extends DebouncingOnClickListener {
  final AddRobotActivity$$ViewBinder binder;

  final AddRobotActivity activity;

  RobotBackClickListener(AddRobotActivity$$ViewBinder binder, AddRobotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
