/*
 * Attaches a PaymentFragment to its view: bind requires R.id.payment_perm_view and casts it into
 * mPaymentPermView, and unbind clears that one field; no clicks are bound.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class PaymentFragment$$ViewBinder<T extends PaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_perm_view, "field 'mPaymentPermView'");
    target.mPaymentPermView = finder.castView(view, R.id.payment_perm_view, "field 'mPaymentPermView'");
  }

  @Override public void unbind(T target) {
    target.mPaymentPermView = null;
  }
}
