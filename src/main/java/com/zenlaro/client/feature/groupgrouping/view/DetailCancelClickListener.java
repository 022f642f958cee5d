/*
 * Debounced click handler that the detail binder attaches to the cancel button. It forwards the
 * view to GroupGroupingDetailActivity.onClick(View), which then finishes without setting a result.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailCancelClickListener extends DebouncingOnClickListener {
  final GroupGroupingDetailActivity$$ViewBinder binder;

  final GroupGroupingDetailActivity activity;

  DetailCancelClickListener(GroupGroupingDetailActivity$$ViewBinder binder, GroupGroupingDetailActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
