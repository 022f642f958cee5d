/*
 * Debounced click handler for the image delete button; the activity's onClick clears the chosen
 * image and shows the picker fragment again.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTopicAddImageDeleteListener extends DebouncingOnClickListener {
  final GroupTopicAddActivity$$ViewBinder binder;

  final GroupTopicAddActivity activity;

  GroupTopicAddImageDeleteListener(GroupTopicAddActivity$$ViewBinder binder, GroupTopicAddActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
