/*
 * Binds SmartChatFragment's annotated fields to views in its inflated layout and attaches the
 * click handlers, each of which calls the fragment's onClick. bind must run after the layout is
 * inflated. unbind clears the fields afterward.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public class SmartChatFragment$$ViewBinder<T extends SmartChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each view is found once, cast to its field's type, and
    // given a listener if it is clickable.
    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view does not match
    // the field type; the quoted text is used in that error message.
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.label, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.action_container, "field 'mActionContainer'");
    target.mActionContainer = finder.castView(view, R.id.action_container, "field 'mActionContainer'");
    // The switch, the edit icon and the open button each have a field and a click handler, so
    // their description names both.
    view = finder.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
    target.mSwitchView = finder.castView(view, R.id.switch_view, "field 'mSwitchView'");
    view.setOnClickListener(
      new SwitchViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
    view.setOnClickListener(
      new EditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view = finder.findRequiredView(source, R.id.edit_container, "field 'mEditContainer'");
    target.mEditContainer = finder.castView(view, R.id.edit_container, "field 'mEditContainer'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
    target.mOpenButton = finder.castView(view, R.id.open_button, "field 'mOpenButton'");
    view.setOnClickListener(
      new OpenButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton'");
    target.mDeleteButton = finder.castView(view, R.id.delete_button, "field 'mDeleteButton'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    // The two time selectors and the save and cancel buttons only get a listener and have no field
    // in the fragment.
    view = finder.findRequiredView(source, R.id.start_time_select, "method 'onClick'");
    view.setOnClickListener(
      new StartTimeSelectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.end_time_select, "method 'onClick'");
    view.setOnClickListener(
      new EndTimeSelectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
    view.setOnClickListener(
      new SaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    view.setOnClickListener(
      new CancelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the thirteen bound fields are set to null; the listeners attached in bind stay on the
    // views.
    target.mTrialView = null;
    target.mLabel = null;
    target.mActionContainer = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mOpenButton = null;
    target.mDeleteButton = null;
    target.mTime = null;
    target.mDescription = null;
  }
}
