/*
 * Forwards a debounced click on a bound view to RobotsGroupFragment.onClick.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotsGroupFragmentClickListener extends DebouncingOnClickListener {
  final RobotsGroupFragment$$ViewBinder binder;
  final RobotsGroupFragment fragment;

  RobotsGroupFragmentClickListener(RobotsGroupFragment$$ViewBinder binder, RobotsGroupFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view along, so the fragment receives which view fired; repeat clicks are
   * dropped before this runs.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
