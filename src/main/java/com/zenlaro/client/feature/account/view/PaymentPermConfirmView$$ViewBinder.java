/*
 * Connects PaymentPermConfirmView to its layout for ButterKnife. bind finds each required child by
 * id in source, casts it into the matching field of the target, and gives the two pay buttons
 * click listeners built from this binder and the target. unbind clears the eight view fields. bind
 * must run after the target's children exist, which the view's constructor ensures by inflating
 * its layout first.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.UserTermsView;

public class PaymentPermConfirmView$$ViewBinder<T extends PaymentPermConfirmView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // id here must exist in the inflated layout. castView fails the same way when the view's type
    // does not match the field.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.buy_group_info, "field 'mBuyGroupInfo'");
    target.mBuyGroupInfo = finder.castView(view, R.id.buy_group_info, "field 'mBuyGroupInfo'");
    view = finder.findRequiredView(source, R.id.group_count, "field 'mGroupCount'");
    target.mGroupCount = finder.castView(view, R.id.group_count, "field 'mGroupCount'");
    view = finder.findRequiredView(source, R.id.update_renew_group_info, "field 'mUpdateRenewGroupInfo'");
    target.mUpdateRenewGroupInfo = finder.castView(view, R.id.update_renew_group_info, "field 'mUpdateRenewGroupInfo'");
    view = finder.findRequiredView(source, R.id.update_renew_group_label, "field 'mUpdateRenewGroupLabel'");
    target.mUpdateRenewGroupLabel = finder.castView(view, R.id.update_renew_group_label, "field 'mUpdateRenewGroupLabel'");
    view = finder.findRequiredView(source, R.id.update_renew_group_container, "field 'mUpdateRenewGroupContainer'");
    target.mUpdateRenewGroupContainer = finder.castView(view, R.id.update_renew_group_container, "field 'mUpdateRenewGroupContainer'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'mTotalPrice'");
    target.mTotalPrice = finder.castView(view, R.id.total_price, "field 'mTotalPrice'");
    view = finder.findRequiredView(source, R.id.use_terms, "field 'mUseTerms'");
    target.mUseTerms = finder.castView(view, R.id.use_terms, "field 'mUseTerms'");
    // The pay buttons are looked up only to attach listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.confirm_pay_ali, "method 'onClick'");
    view.setOnClickListener(
      new PaymentPermConfirmPayAliClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.confirm_pay_wx, "method 'onClick'");
    view.setOnClickListener(
      new PaymentPermConfirmPayWxClickListener(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the buttons.
    target.mName = null;
    target.mBuyGroupInfo = null;
    target.mGroupCount = null;
    target.mUpdateRenewGroupInfo = null;
    target.mUpdateRenewGroupLabel = null;
    target.mUpdateRenewGroupContainer = null;
    target.mTotalPrice = null;
    target.mUseTerms = null;
  }
}
