package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click source, sharing ChangeGroupView's onClick via the passed view.
 */
class ChangeGroupViewNewGroupClickListener extends DebouncingOnClickListener {
  final ChangeGroupView$$ViewBinder binder;
  final ChangeGroupView view;

  ChangeGroupViewNewGroupClickListener(ChangeGroupView$$ViewBinder binder, ChangeGroupView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
