/*
 * Handles taps on the robots view. After debouncing, MenuFragment.onClick navigates there and
 * clears the new tag the first time.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RobotsClickListener extends DebouncingOnClickListener {
  final MenuFragment$$ViewBinder binder;

  final MenuFragment fragment;

  RobotsClickListener(MenuFragment$$ViewBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
