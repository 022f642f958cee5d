/*
 * Routes a debounced click on the buy-now button to RobotsPrivateFragment.onClick, which opens the
 * payment screen; the view argument is dropped because that method takes none.
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotsPrivateFragmentClickListener extends DebouncingOnClickListener {
  final RobotsPrivateFragment$$ViewBinder binder;
  final RobotsPrivateFragment fragment;

  RobotsPrivateFragmentClickListener(RobotsPrivateFragment$$ViewBinder binder, RobotsPrivateFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
