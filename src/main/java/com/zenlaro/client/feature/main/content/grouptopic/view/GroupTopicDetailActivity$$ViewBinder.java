/*
 * Attaches debounced click listeners for back and share in GroupTopicDetailActivity's layout, and
 * both forward to its onClick. The activity has no bound view fields, so unbind has nothing to
 * clear.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class GroupTopicDetailActivity$$ViewBinder<T extends GroupTopicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new GroupTopicDetailBackListener(this, target));
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view.setOnClickListener(new GroupTopicDetailShareListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
