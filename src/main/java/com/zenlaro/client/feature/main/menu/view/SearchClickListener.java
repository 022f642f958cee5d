/*
 * Click handler for the search button. Debounced taps go to MenuFragment.onClick, which uses the
 * button's label to choose between searching and cancelling.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final MenuFragment$$ViewBinder binder;

  final MenuFragment fragment;

  SearchClickListener(MenuFragment$$ViewBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
