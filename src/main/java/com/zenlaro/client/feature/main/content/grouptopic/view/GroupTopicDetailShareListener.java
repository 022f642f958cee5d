/*
 * Debounced click handler for the share button; the activity's onClick shares only once the topic
 * detail has loaded.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicDetailShareListener extends DebouncingOnClickListener {
  final GroupTopicDetailActivity$$ViewBinder binder;

  final GroupTopicDetailActivity activity;

  GroupTopicDetailShareListener(GroupTopicDetailActivity$$ViewBinder binder, GroupTopicDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
