/*
 * Debounced click handler that the detail binder attaches to the save button. It forwards the view
 * to GroupGroupingDetailActivity.onClick(View), which checks the title and the selection before
 * asking the presenter to save.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailSaveClickListener extends DebouncingOnClickListener {
  final GroupGroupingDetailActivity$$ViewBinder binder;

  final GroupGroupingDetailActivity activity;

  DetailSaveClickListener(GroupGroupingDetailActivity$$ViewBinder binder, GroupGroupingDetailActivity target) {
    this.binder = binder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
