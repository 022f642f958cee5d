/*
 * Binds the free tab's empty-message text and its two permission views, and wires the empty
 * message's click.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AccountPermFreeFragment$$ViewBinder<T extends AccountPermFreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The empty-message view is both a stored field and the click target, so the same lookup feeds
    // both the cast and the listener.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty' and method 'onClick'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view.setOnClickListener(new AccountPermFreeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.perm_expired, "field 'mPermExpired'");
    target.mPermExpired = finder.castView(view, R.id.perm_expired, "field 'mPermExpired'");
    view = finder.findRequiredView(source, R.id.perm_free, "field 'mPermFree'");
    target.mPermFree = finder.castView(view, R.id.perm_free, "field 'mPermFree'");
  }

  @Override public void unbind(T target) {
    target.mEmpty = null;
    target.mPermExpired = null;
    target.mPermFree = null;
  }
}
