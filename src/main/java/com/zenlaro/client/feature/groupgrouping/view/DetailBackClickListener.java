/*
 * Debounced click handler that the detail binder attaches to the back view. It forwards the view
 * to GroupGroupingDetailActivity.onClick(View), whose switch on the view id finishes the screen.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBackClickListener extends DebouncingOnClickListener {
  final GroupGroupingDetailActivity$$ViewBinder binder;

  final GroupGroupingDetailActivity activity;

  DetailBackClickListener(GroupGroupingDetailActivity$$ViewBinder binder, GroupGroupingDetailActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
