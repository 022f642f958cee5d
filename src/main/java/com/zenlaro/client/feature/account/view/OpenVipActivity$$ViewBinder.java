/*
 * Connects an OpenVipActivity to its layout. bind looks up each required view by id and casts it
 * into the activity's fields, then gives each clickable view its own debounced listener. unbind
 * clears only the two view fields.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Binds the balance line and the group list, and routes back and confirm clicks to onClick.
 */
public class OpenVipActivity$$ViewBinder<T extends OpenVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // Back and confirm get separate listener instances, but both end in the same onClick, which
    // branches on the view id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new OpenVipBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view.setOnClickListener(new OpenVipConfirmClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mName = null;
    target.mRecyclerView = null;
  }
}
