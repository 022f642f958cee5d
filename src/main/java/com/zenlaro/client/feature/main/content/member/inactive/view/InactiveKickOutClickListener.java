/*
 * Click listener for the batch kick-out button. The debouncing base class filters rapid repeat
 * clicks, then doClick forwards the view to MemberInactiveFragment.onClick, which branches on the
 * view id.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InactiveKickOutClickListener extends DebouncingOnClickListener {
  final MemberInactiveFragment$$ViewBinder binder;

  final MemberInactiveFragment fragment;

  InactiveKickOutClickListener(MemberInactiveFragment$$ViewBinder binder, MemberInactiveFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
