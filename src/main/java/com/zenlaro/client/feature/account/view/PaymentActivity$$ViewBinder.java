/*
 * Attaches a PaymentActivity to its layout. bind looks up each required view by id and casts it
 * into the matching field, so all four views must exist in the layout. It then gives back and
 * customer_service their own debounced listeners, and both call onClick. unbind nulls the four
 * fields and leaves the listeners on the views.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Binds the tabs, the order form, the confirm view and the version table, and routes back and
 * customer_service clicks to onClick.
 */
public class PaymentActivity$$ViewBinder<T extends PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tab_view, "field 'mSlidingTabView'");
    target.mSlidingTabView = finder.castView(view, R.id.sliding_tab_view, "field 'mSlidingTabView'");
    view = finder.findRequiredView(source, R.id.payment_perm_view, "field 'mPaymentPermView'");
    target.mPaymentPermView = finder.castView(view, R.id.payment_perm_view, "field 'mPaymentPermView'");
    view = finder.findRequiredView(source, R.id.payment_perm_confirm_view, "field 'mPaymentPermConfirmView'");
    target.mPaymentPermConfirmView = finder.castView(view, R.id.payment_perm_confirm_view, "field 'mPaymentPermConfirmView'");
    view = finder.findRequiredView(source, R.id.payment_version_table, "field 'mPaymentVersionTable'");
    target.mPaymentVersionTable = finder.castView(view, R.id.payment_version_table, "field 'mPaymentVersionTable'");
    // Each clickable view gets its own listener instance; PaymentActivity.onClick tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new PaymentBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    view.setOnClickListener(new PaymentCustomerServiceClickListener(this, target));
  }

  /**
   * Only the view fields are cleared; the activity's permId and renew are left untouched.
   */
  @Override public void unbind(T target) {
    target.mSlidingTabView = null;
    target.mPaymentPermView = null;
    target.mPaymentPermConfirmView = null;
    target.mPaymentVersionTable = null;
  }
}
