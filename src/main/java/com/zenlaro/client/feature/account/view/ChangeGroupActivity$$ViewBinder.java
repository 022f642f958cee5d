/*
 * Connects the views of the group-change screen to their fields and click handlers on a
 * ChangeGroupActivity, and clears those fields again on unbind. bind looks up each required view
 * by id, casts it to the field's type, and gives the clickable views a listener object built from
 * this binder and the target. unbind nulls only the fields, so listeners set during bind stay on
 * their views.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class ChangeGroupActivity$$ViewBinder<T extends ChangeGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.ticket, "field 'mTicket'");
    target.mTicket = finder.castView(view, R.id.ticket, "field 'mTicket'");
    // buy_ticket, add and confirm each get both a field and a listener, and each listener receives
    // this binder and the target.
    view = finder.findRequiredView(source, R.id.buy_ticket, "field 'mBuyTicket' and method 'onClick'");
    target.mBuyTicket = finder.castView(view, R.id.buy_ticket, "field 'mBuyTicket'");
    view.setOnClickListener(
      new ChangeGroupBuyTicketClickListener(this, target));
    view = finder.findRequiredView(source, R.id.group_container, "field 'mGroupContainer'");
    target.mGroupContainer = finder.castView(view, R.id.group_container, "field 'mGroupContainer'");
    view = finder.findRequiredView(source, R.id.add, "field 'mAddChange' and method 'onClick'");
    target.mAddChange = finder.castView(view, R.id.add, "field 'mAddChange'");
    view.setOnClickListener(
      new ChangeGroupAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirmChange' and method 'onClick'");
    target.mConfirmChange = finder.castView(view, R.id.confirm, "field 'mConfirmChange'");
    view.setOnClickListener(
      new ChangeGroupConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.tips, "field 'mTips'");
    // back and customer_service get only a listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new ChangeGroupBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    view.setOnClickListener(
      new ChangeGroupCustomerServiceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // These are the seven fields assigned in bind; nulling them drops the target's references to
    // the views.
    target.mName = null;
    target.mTicket = null;
    target.mBuyTicket = null;
    target.mGroupContainer = null;
    target.mAddChange = null;
    target.mConfirmChange = null;
    target.mTips = null;
  }
}
