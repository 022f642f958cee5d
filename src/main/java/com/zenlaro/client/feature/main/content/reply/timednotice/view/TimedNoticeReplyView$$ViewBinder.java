/*
 * Binds TimedNoticeReplyView's annotated fields to views by id and wires the click handlers. bind
 * looks up each view in source and stores it in the matching field. For clickable ids it also sets
 * a listener built with this binder and the target. unbind clears the fields. The time_select view
 * gets only a listener and no field.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class TimedNoticeReplyView$$ViewBinder<T extends TimedNoticeReplyView> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the id is missing from the layout; the text names the field
		// for that error.
		view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
		// castView converts the view to the field's type, and the id and text describe the field
		// if that fails.
		target.mLabel = finder.castView(view, R.id.label, "field 'mLabel'");
		view = finder.findRequiredView(source, R.id.action_container, "field 'mActionContainer'");
		target.mActionContainer = finder.castView(view, R.id.action_container, "field 'mActionContainer'");
		// The text names both the field and onClick, because a missing view breaks both bindings.
		view = finder.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
		target.mSwitchView = finder.castView(view, R.id.switch_view, "field 'mSwitchView'");
		// This is one of eight click listeners, for switch_view, edit, delete, open_button,
		// save_button, cancel_button, delete_button and time_select.
		view.setOnClickListener(new TimedNoticeSwitchViewClickListener(this, target));
		view = finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
		target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
		view.setOnClickListener(new TimedNoticeEditClickListener(this, target));
		view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
		target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
		view.setOnClickListener(new TimedNoticeDeleteClickListener(this, target));
		view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
		target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
		view = finder.findRequiredView(source, R.id.weekday_container, "field 'mWeekdayContainer'");
		target.mWeekdayContainer = finder.castView(view, R.id.weekday_container, "field 'mWeekdayContainer'");
		view = finder.findRequiredView(source, R.id.edit_container, "field 'mEditContainer'");
		target.mEditContainer = finder.castView(view, R.id.edit_container, "field 'mEditContainer'");
		view = finder.findRequiredView(source, R.id.resp_container, "field 'mRespContainer'");
		target.mRespContainer = finder.castView(view, R.id.resp_container, "field 'mRespContainer'");
		view = finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
		target.mOpenButton = finder.castView(view, R.id.open_button, "field 'mOpenButton'");
		view.setOnClickListener(new TimedNoticeOpenButtonClickListener(this, target));
		view = finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
		target.mSaveButton = finder.castView(view, R.id.save_button, "field 'mSaveButton'");
		view.setOnClickListener(new TimedNoticeSaveButtonClickListener(this, target));
		view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
		target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
		view.setOnClickListener(new TimedNoticeCancelButtonClickListener(this, target));
		view = finder.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
		target.mDeleteButton = finder.castView(view, R.id.delete_button, "field 'mDeleteButton'");
		view.setOnClickListener(new TimedNoticeDeleteButtonClickListener(this, target));
		// Looked up only so a listener can be attached; a missing time_select still throws.
		view = finder.findRequiredView(source, R.id.time_select, "method 'onClick'");
		view.setOnClickListener(new TimedNoticeTimeSelectClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		// Nulls all thirteen bound fields so the target drops its view references; the click
		// listeners set in bind stay on the views.
		target.mLabel = null;
		target.mActionContainer = null;
		target.mSwitchView = null;
		target.mEdit = null;
		target.mDelete = null;
		target.mTime = null;
		target.mWeekdayContainer = null;
		target.mEditContainer = null;
		target.mRespContainer = null;
		target.mOpenButton = null;
		target.mSaveButton = null;
		target.mCancelButton = null;
		target.mDeleteButton = null;
	}
}
