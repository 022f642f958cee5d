package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards each click to the fragment's onClick, which decides what
 * to do from the view.
 */
class CardFragmentSelectPersonalClickListener extends DebouncingOnClickListener {
  final RespEditCardFragment$$ViewBinder binder;
  final RespEditCardFragment fragment;

  CardFragmentSelectPersonalClickListener(RespEditCardFragment$$ViewBinder binder, RespEditCardFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
