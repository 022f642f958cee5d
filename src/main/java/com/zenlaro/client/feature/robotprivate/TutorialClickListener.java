/*
 * Debounced listener the view binder attaches to the tutorial card; each accepted click is handed
 * to RobotPrivateActivity.onClick, which opens the tutorial web page.
 */
package com.zenlaro.client.feature.robotprivate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialClickListener extends DebouncingOnClickListener {
  final RobotPrivateActivity$$ViewBinder binder;
  final RobotPrivateActivity activity;

  TutorialClickListener(RobotPrivateActivity$$ViewBinder binder, RobotPrivateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
