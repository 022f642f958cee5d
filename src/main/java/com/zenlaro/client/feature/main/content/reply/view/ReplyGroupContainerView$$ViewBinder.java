/*
 * ButterKnife binder that fills the add button and display container fields of a
 * ReplyGroupContainerView from its inflated layout. The quoted field names are the descriptions
 * used in the error when a required id is missing.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class ReplyGroupContainerView$$ViewBinder<T extends ReplyGroupContainerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_add, "field 'mGroupAdd'");
    target.mGroupAdd = finder.castView(view, R.id.group_add, "field 'mGroupAdd'");
    view = finder.findRequiredView(source, R.id.group_display_container, "field 'mGroupDisplayContainer'");
    target.mGroupDisplayContainer = finder.castView(view, R.id.group_display_container, "field 'mGroupDisplayContainer'");
  }

  /**
   * Clears both references so the view objects are not held after unbinding.
   */
  @Override public void unbind(T target) {
    target.mGroupAdd = null;
    target.mGroupDisplayContainer = null;
  }
}
