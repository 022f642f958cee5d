/*
 * Debounced listener the view binder attaches to the back view; each accepted click is handed to
 * RobotPrivateActivity.onClick, which finishes the activity for that id.
 */
package com.zenlaro.client.feature.robotprivate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RobotPrivateActivity$$ViewBinder binder;
  final RobotPrivateActivity activity;

  BackClickListener(RobotPrivateActivity$$ViewBinder binder, RobotPrivateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
