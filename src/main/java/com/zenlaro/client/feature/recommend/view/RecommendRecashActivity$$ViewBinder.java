/*
 * Binds RecommendRecashActivity's three annotated fields and its two click targets.
 * findRequiredView throws when a view is missing from the layout, and the quoted field or method
 * name ends up in that message; back and withdraw each get their own RecommendRecashClickListener.
 * unbind clears the three fields and leaves the listeners on the views.
 */
package com.zenlaro.client.feature.recommend.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Binds the balance, the account input and the records list; back and withdraw go to onClick.
 */
public class RecommendRecashActivity$$ViewBinder<T extends RecommendRecashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.account, "field 'mAccount'");
    target.mAccount = finder.castView(view, R.id.account, "field 'mAccount'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // A new listener for each view; both hold this binder and the same target.
    view.setOnClickListener(new RecommendRecashClickListener(this, target));
    view = finder.findRequiredView(source, R.id.withdraw, "method 'onClick'");
    view.setOnClickListener(new RecommendRecashClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mBalance = null;
    target.mAccount = null;
    target.mRecyclerView = null;
  }
}
