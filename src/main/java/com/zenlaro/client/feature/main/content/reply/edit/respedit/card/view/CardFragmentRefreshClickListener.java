package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardFragmentRefreshClickListener extends DebouncingOnClickListener {
  final RespEditCardFragment$$ViewBinder binder;
  final RespEditCardFragment fragment;

  CardFragmentRefreshClickListener(RespEditCardFragment$$ViewBinder binder, RespEditCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * doClick runs only after the debouncing base accepts the click, so onClick here never sees a
   * rapid duplicate.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
