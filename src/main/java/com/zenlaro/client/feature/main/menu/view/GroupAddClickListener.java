/*
 * Click handler for the group-add view. The debouncing base absorbs repeated taps, and doClick
 * passes the tapped view to MenuFragment.onClick for dispatch by id.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupAddClickListener extends DebouncingOnClickListener {
  final MenuFragment$$ViewBinder binder;

  final MenuFragment fragment;

  GroupAddClickListener(MenuFragment$$ViewBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
