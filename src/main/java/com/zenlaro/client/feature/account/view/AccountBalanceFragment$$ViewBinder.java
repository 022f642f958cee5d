/*
 * Binds the four balance views (basic, advanced, ultimate and enterprise permissions) and the buy
 * button's click from the fragment's inflated layout. Every id is required, so a layout without
 * one fails during bind with the quoted description.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AccountBalanceFragment$$ViewBinder<T extends AccountBalanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.perm_basic, "field 'mPermBasic'");
    target.mPermBasic = finder.castView(view, R.id.perm_basic, "field 'mPermBasic'");
    view = finder.findRequiredView(source, R.id.perm_advanced, "field 'mPermAdvanced'");
    target.mPermAdvanced = finder.castView(view, R.id.perm_advanced, "field 'mPermAdvanced'");
    view = finder.findRequiredView(source, R.id.perm_ultimate, "field 'mPermUltimate'");
    target.mPermUltimate = finder.castView(view, R.id.perm_ultimate, "field 'mPermUltimate'");
    view = finder.findRequiredView(source, R.id.perm_enterprise, "field 'mPermEnterprise'");
    target.mPermEnterprise = finder.castView(view, R.id.perm_enterprise, "field 'mPermEnterprise'");
    view = finder.findRequiredView(source, R.id.buy, "method 'onClick'");
    // The buy view is used only for its click listener and is not stored in a field, which is why
    // unbind leaves it alone.
    view.setOnClickListener(new AccountBalanceClickListener(this, target));
  }

  /**
   * Only the four stored fields are cleared; the buy view keeps its listener.
   */
  @Override public void unbind(T target) {
    target.mPermBasic = null;
    target.mPermAdvanced = null;
    target.mPermUltimate = null;
    target.mPermEnterprise = null;
  }
}
