/*
 * Debounced click handler for the detail screen's back button; accepted clicks go to the
 * activity's onClick, which finishes the activity.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicDetailBackListener extends DebouncingOnClickListener {
  final GroupTopicDetailActivity$$ViewBinder binder;

  final GroupTopicDetailActivity activity;

  GroupTopicDetailBackListener(GroupTopicDetailActivity$$ViewBinder binder, GroupTopicDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
