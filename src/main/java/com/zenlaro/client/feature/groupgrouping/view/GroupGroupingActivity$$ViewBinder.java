/*
 * Wires the list screen's views. bind looks up the required back view and attaches an
 * ActivityBackClickListener; unbind has nothing to clear because no view fields are bound.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class GroupGroupingActivity$$ViewBinder<T extends GroupGroupingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new ActivityBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
