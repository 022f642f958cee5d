/*
 * Routes a debounced click on the list screen's back view to GroupGroupingActivity.onClick(),
 * which finishes that screen; GroupGroupingActivity$$ViewBinder creates one during bind.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityBackClickListener extends DebouncingOnClickListener {
  final GroupGroupingActivity$$ViewBinder binder;

  final GroupGroupingActivity activity;

  ActivityBackClickListener(GroupGroupingActivity$$ViewBinder binder, GroupGroupingActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
