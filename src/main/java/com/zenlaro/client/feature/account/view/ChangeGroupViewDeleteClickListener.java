/*
 * Forwards a debounced click to ChangeGroupView.onClick together with the clicked view, so one
 * handler serves this listener and the new-group and old-group listeners, telling them apart by
 * view.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced click source. ChangeGroupView.onClick distinguishes it by the view.
 */
class ChangeGroupViewDeleteClickListener extends DebouncingOnClickListener {
  final ChangeGroupView$$ViewBinder binder;
  final ChangeGroupView view;

  ChangeGroupViewDeleteClickListener(ChangeGroupView$$ViewBinder binder, ChangeGroupView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onClick(v);
  }
}
