/*
 * Connects the views of the group-picker screen to fields on a ChangeGroupSelectActivity and wires
 * its buttons to listener objects. bind looks up each view by id, casts it to the field's type,
 * and attaches listeners built from this binder and the target to refresh, back, search, confirm
 * and customer_service. unbind nulls the seven fields and leaves the listeners in place.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class ChangeGroupSelectActivity$$ViewBinder<T extends ChangeGroupSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the description text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.select_group_tips, "field 'mSelectGroupTips'");
    target.mSelectGroupTips = finder.castView(view, R.id.select_group_tips, "field 'mSelectGroupTips'");
    view = finder.findRequiredView(source, R.id.group_name_input, "field 'mGroupNameInput'");
    target.mGroupNameInput = finder.castView(view, R.id.group_name_input, "field 'mGroupNameInput'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.tips, "field 'mTips'");
    // refresh is the only view here that is both a field and a click target; its listener receives
    // the binder and the target.
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view.setOnClickListener(
      new ChangeGroupSelectRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tips_detail, "field 'mTipsDetail'");
    target.mTipsDetail = finder.castView(view, R.id.tips_detail, "field 'mTipsDetail'");
    // back, search, confirm and customer_service get only listeners and no field, so unbind does
    // not touch them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new ChangeGroupSelectBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(
      new ChangeGroupSelectSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view.setOnClickListener(
      new ChangeGroupSelectConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    view.setOnClickListener(
      new ChangeGroupSelectCustomerServiceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the seven fields assigned in bind.
    target.mSelectGroupTips = null;
    target.mGroupNameInput = null;
    target.mEmpty = null;
    target.mRadioGroup = null;
    target.mTips = null;
    target.mRefresh = null;
    target.mTipsDetail = null;
  }
}
