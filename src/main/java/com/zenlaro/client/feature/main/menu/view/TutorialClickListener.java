/*
 * Listener for the tutorial menu view. After debouncing, taps reach MenuFragment.onClick, which
 * shows MainActivity's web view and closes the drawer.
 */
package com.zenlaro.client.feature.main.menu.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TutorialClickListener extends DebouncingOnClickListener {
  final MenuFragment$$ViewBinder binder;

  final MenuFragment fragment;

  TutorialClickListener(MenuFragment$$ViewBinder binder, MenuFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
