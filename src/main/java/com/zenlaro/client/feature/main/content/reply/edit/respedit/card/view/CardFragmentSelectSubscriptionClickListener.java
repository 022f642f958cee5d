package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other card listeners; the debouncing base drops rapid repeat clicks
 * before doClick runs.
 */
class CardFragmentSelectSubscriptionClickListener extends DebouncingOnClickListener {
  final RespEditCardFragment$$ViewBinder binder;
  final RespEditCardFragment fragment;

  CardFragmentSelectSubscriptionClickListener(RespEditCardFragment$$ViewBinder binder, RespEditCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
