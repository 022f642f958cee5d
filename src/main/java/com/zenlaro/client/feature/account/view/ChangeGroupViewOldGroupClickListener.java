package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click, forwarded with the view so ChangeGroupView can switch on it.
 */
class ChangeGroupViewOldGroupClickListener extends DebouncingOnClickListener {
  final ChangeGroupView$$ViewBinder binder;
  final ChangeGroupView view;

  ChangeGroupViewOldGroupClickListener(ChangeGroupView$$ViewBinder binder, ChangeGroupView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
