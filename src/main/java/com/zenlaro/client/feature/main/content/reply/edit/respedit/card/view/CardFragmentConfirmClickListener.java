package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to the fragment; which view was clicked is decided inside the fragment's onClick
 * from the view passed.
 */
class CardFragmentConfirmClickListener extends DebouncingOnClickListener {
  final RespEditCardFragment$$ViewBinder binder;
  final RespEditCardFragment fragment;

  CardFragmentConfirmClickListener(RespEditCardFragment$$ViewBinder binder, RespEditCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
