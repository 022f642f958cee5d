/*
 * Click listener for the end date field. After the debouncing base class filters repeat clicks,
 * doClick hands the view to MemberInviterFragment.onClick, which opens the end date picker.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviterEndDateClickListener extends DebouncingOnClickListener {
  final MemberInviterFragment$$ViewBinder binder;

  final MemberInviterFragment fragment;

  InviterEndDateClickListener(MemberInviterFragment$$ViewBinder binder, MemberInviterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
