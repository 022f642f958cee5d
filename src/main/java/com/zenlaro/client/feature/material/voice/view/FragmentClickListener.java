/*
 * Debounced click handler that forwards a tap to the fragment's onClick, which reloads the data as
 * a pull-to-refresh.
 */
package com.zenlaro.client.feature.material.voice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
  final MaterialVoiceFragment$$ViewBinder binder;
  final MaterialVoiceFragment fragment;

  FragmentClickListener(MaterialVoiceFragment$$ViewBinder binder, MaterialVoiceFragment activity) {
    this.binder = binder;
    this.fragment = activity;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick();
  }
}
