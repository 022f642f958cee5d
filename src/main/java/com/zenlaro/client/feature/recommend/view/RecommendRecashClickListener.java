/*
 * Debounced click listener that forwards each accepted click on a bound view to
 * RecommendRecashActivity.onClick, keeping the binder and activity it was created with.
 */
package com.zenlaro.client.feature.recommend.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendRecashClickListener extends DebouncingOnClickListener {
  final RecommendRecashActivity$$ViewBinder binder;
  final RecommendRecashActivity activity;

  RecommendRecashClickListener(RecommendRecashActivity$$ViewBinder binder, RecommendRecashActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
