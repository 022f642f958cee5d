/*
 * Click listener that KickOutMembersFragment$$ViewBinder puts on the main button. Its base class
 * drops rapid repeat clicks before doClick runs, and doClick calls the fragment's onClick.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MembersButtonClickListener extends DebouncingOnClickListener {
  final KickOutMembersFragment fragment;
  final KickOutMembersFragment$$ViewBinder binder;

  MembersButtonClickListener(KickOutMembersFragment$$ViewBinder binder, KickOutMembersFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick();
  }
}
