/*
 * Click listener for the query button. After the debouncing base class filters repeat clicks,
 * doClick hands the view to MemberInviterFragment.onClick, which reloads the table.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviterQueryClickListener extends DebouncingOnClickListener {
  final MemberInviterFragment$$ViewBinder binder;

  final MemberInviterFragment fragment;

  InviterQueryClickListener(MemberInviterFragment$$ViewBinder binder, MemberInviterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
