/*
 * Click listener for the query button. The debouncing base class filters rapid repeat clicks, then
 * doClick forwards the view to MemberInactiveFragment.onClick, which reloads on this id.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InactiveQueryClickListener extends DebouncingOnClickListener {
  final MemberInactiveFragment$$ViewBinder binder;

  final MemberInactiveFragment fragment;

  InactiveQueryClickListener(MemberInactiveFragment$$ViewBinder binder, MemberInactiveFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
