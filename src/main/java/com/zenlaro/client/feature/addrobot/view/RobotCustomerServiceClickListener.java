/*
 * Debounced click listener on the add-robot screen's customer service button; each accepted click
 * goes to AddRobotActivity.onClick, which asks the presenter to open online customer service.
 */
package com.zenlaro.client.feature.addrobot.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotCustomerServiceClickListener extends DebouncingOnClickListener {
  final AddRobotActivity$$ViewBinder binder;

  final AddRobotActivity activity;

  RobotCustomerServiceClickListener(AddRobotActivity$$ViewBinder binder, AddRobotActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
