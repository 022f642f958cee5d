/*
 * Copies the views of RobotPrivate2ReplyView's inflated layout into its package-visible fields,
 * wires click listeners, and later clears those fields. bind runs once the layout exists in the
 * target. It looks up each id in source through the Finder and casts it to the field's type. For
 * the seven clickable views it also attaches a listener built from this binder and the target.
 * unbind undoes only the field assignments. The quoted strings describe the field or method
 * involved in error messages raised by the Finder.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivate2ReplyView$$ViewBinder<T extends RobotPrivate2ReplyView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mLabel = finder.castView((View)finder.findRequiredView(source, R.id.label, "field 'mLabel'"), R.id.label, "field 'mLabel'");
    target.mActionContainer = finder.castView((View)finder.findRequiredView(source, R.id.action_container, "field 'mActionContainer'"), R.id.action_container, "field 'mActionContainer'");
    // Reused for each view that is both stored in a field and given a click listener, so the
    // lookup happens once and the same instance gets the cast and the listener.
    View view;
    view = (View)finder.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = finder.castView(view, R.id.switch_view, "field 'mSwitchView'");
    // Each clickable view gets its own listener instance holding both this binder and the target;
    // the description string above names onClick as the method behind them.
    view.setOnClickListener(new RobotPrivate2ReplyViewSwitchViewClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
    view.setOnClickListener(new RobotPrivate2ReplyViewEditClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view.setOnClickListener(new RobotPrivate2ReplyViewDeleteClickListener(this, target));
    target.mEditContainer = finder.castView((View)finder.findRequiredView(source, R.id.edit_container, "field 'mEditContainer'"), R.id.edit_container, "field 'mEditContainer'");
    target.mKeywordContainer = finder.castView((View)finder.findRequiredView(source, R.id.keyword_container, "field 'mKeywordContainer'"), R.id.keyword_container, "field 'mKeywordContainer'");
    target.mRespContainer = finder.castView((View)finder.findRequiredView(source, R.id.resp_container, "field 'mRespContainer'"), R.id.resp_container, "field 'mRespContainer'");
    target.mTriggerTypeGroup = finder.castView((View)finder.findRequiredView(source, R.id.trigger_type_group, "field 'mTriggerTypeGroup'"), R.id.trigger_type_group, "field 'mTriggerTypeGroup'");
    target.mTips = finder.castView((View)finder.findRequiredView(source, R.id.tips, "field 'mTips'"), R.id.tips, "field 'mTips'");
    view = (View)finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = finder.castView(view, R.id.open_button, "field 'mOpenButton'");
    view.setOnClickListener(new RobotPrivate2ReplyViewOpenButtonClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = finder.castView(view, R.id.save_button, "field 'mSaveButton'");
    view.setOnClickListener(new RobotPrivate2ReplyViewSaveButtonClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
    view.setOnClickListener(new RobotPrivate2ReplyViewCancelButtonClickListener(this, target));
    view = (View)finder.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = finder.castView(view, R.id.delete_button, "field 'mDeleteButton'");
    view.setOnClickListener(new RobotPrivate2ReplyViewDeleteButtonClickListener(this, target));
  }

  /**
   * Nulls all fourteen fields bound above; only the target's references are cleared, and listeners
   * already set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mKeywordContainer = null;
    target.mRespContainer = null;
    target.mTriggerTypeGroup = null;
    target.mTips = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;
  }
}
