/*
 * Listener for the group-grouping view, attached in MenuFragment$$ViewBinder.bind. Taps pass
 * through the debouncing base and then reach MenuFragment.onClick, which starts
 * GroupGroupingActivity.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupGroupingClickListener extends DebouncingOnClickListener {
  final MenuFragment$$ViewBinder binder;

  final MenuFragment fragment;

  GroupGroupingClickListener(MenuFragment$$ViewBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
