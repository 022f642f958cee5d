/*
 * Binds the three account-screen fields and the back, customer-service and close-tips click
 * targets by view id from the given source. Each lookup uses findRequiredView, so a layout lacking
 * any of these ids fails during bind, and the quoted description names the field or method in that
 * failure. Unbinding reverses only the field assignments.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tab_view, "field 'mSlidingTabView'");
    target.mSlidingTabView = finder.castView(view, R.id.sliding_tab_view, "field 'mSlidingTabView'");
    view = finder.findRequiredView(source, R.id.tips_bar, "field 'mTipsBar'");
    target.mTipsBar = finder.castView(view, R.id.tips_bar, "field 'mTipsBar'");
    view = finder.findRequiredView(source, R.id.tips, "field 'mTipsTextView'");
    target.mTipsTextView = finder.castView(view, R.id.tips, "field 'mTipsTextView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // Each click listener receives the target so that a tap reaches the activity's single onClick,
    // which switches on the view id.
    view.setOnClickListener(new AccountActivityBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    view.setOnClickListener(new AccountActivityCustomerServiceClickListener(this, target));
    view = finder.findRequiredView(source, R.id.close_tips, "method 'onClick'");
    view.setOnClickListener(new AccountActivityCloseTipsClickListener(this, target));
  }

  /**
   * Only the three fields are nulled; the listeners set on the back, customer-service and
   * close-tips views stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.mSlidingTabView = null;
    target.mTipsBar = null;
    target.mTipsTextView = null;
  }
}
