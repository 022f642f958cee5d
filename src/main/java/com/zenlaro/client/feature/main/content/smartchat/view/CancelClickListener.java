/*
 * Debounced click handler for the cancel button that passes each click to the fragment's onClick,
 * which branches on the view id.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final SmartChatFragment$$ViewBinder binder;
  final SmartChatFragment fragment;

  CancelClickListener(SmartChatFragment$$ViewBinder binder, SmartChatFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
