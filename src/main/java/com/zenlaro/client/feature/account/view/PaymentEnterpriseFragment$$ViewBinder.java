/*
 * Attaches a PaymentEnterpriseFragment to its inflated view. bind fills mFeature from R.id.feature
 * and gives the contact view a listener that calls onClick. Both views are required, so a layout
 * missing either one fails at bind. unbind clears only mFeature.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Binds the feature text and routes the contact button to onClick.
 */
public class PaymentEnterpriseFragment$$ViewBinder<T extends PaymentEnterpriseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feature, "field 'mFeature'");
    target.mFeature = finder.castView(view, R.id.feature, "field 'mFeature'");
    view = finder.findRequiredView(source, R.id.contact, "method 'onClick'");
    view.setOnClickListener(new PaymentEnterpriseClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mFeature = null;
  }
}
