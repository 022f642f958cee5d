/*
 * Debounced click handler for the back button: ButterKnife's DebouncingOnClickListener drops rapid
 * repeat clicks, and each accepted click goes to the activity's shared onClick.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicAddBackListener extends DebouncingOnClickListener {
  final GroupTopicAddActivity$$ViewBinder binder;

  final GroupTopicAddActivity activity;

  GroupTopicAddBackListener(GroupTopicAddActivity$$ViewBinder binder, GroupTopicAddActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
