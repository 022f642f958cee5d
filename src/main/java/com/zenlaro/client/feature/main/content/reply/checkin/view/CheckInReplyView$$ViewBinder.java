/*
 * Connects a CheckInReplyView to its inflated layout for ButterKnife. bind looks up every required
 * id in source, casts the found view into the matching target field, and attaches a
 * CheckInReply…ClickListener to each id that CheckInReplyView lists in @OnClick. unbind only drops
 * the field references. bind must run before the target touches any bound field, because until
 * then each field is null.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Generic over T, so the same binding also serves subclasses of CheckInReplyView.
 */
public class CheckInReplyView$$ViewBinder<T extends CheckInReplyView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView fails with the description text when the id is
   * missing from source, and castView fails when the view does not fit the field's type. The
   * layout therefore has to contain each id used here with a compatible view class.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all lookups. Each setOnClickListener has to follow its own lookup
    // directly, or the listener would land on the previously found view.
    View view;
    // The description string only feeds error messages. It names the target member, or the field
    // and method, bound to the id.
    view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.label, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.action_container, "field 'mActionContainer'");
    target.mActionContainer = finder.castView(view, R.id.action_container, "field 'mActionContainer'");
    // For ids that carry both a field and a click handler, the field is filled first, and the same
    // found view then gets the listener.
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail' and method 'onClick'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    view.setOnClickListener(new CheckInReplyDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.switch_view, "field 'mSwitchView'");
    target.mSwitchView = finder.castView(view, R.id.switch_view, "field 'mSwitchView'");
    view = finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
    target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
    view.setOnClickListener(new CheckInReplyEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view.setOnClickListener(new CheckInReplyDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.edit_container, "field 'mEditContainer'");
    target.mEditContainer = finder.castView(view, R.id.edit_container, "field 'mEditContainer'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = finder.castView(view, R.id.start_date, "field 'mStartDate'");
    view.setOnClickListener(new CheckInReplyStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = finder.castView(view, R.id.end_date, "field 'mEndDate'");
    view.setOnClickListener(new CheckInReplyEndDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.total_days, "field 'mTotalDays'");
    target.mTotalDays = finder.castView(view, R.id.total_days, "field 'mTotalDays'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    // The cast here must yield a ReplyRespContainerView, so the layout element at resp_container
    // has to be that class or a subclass.
    view = finder.findRequiredView(source, R.id.resp_container, "field 'mRespContainer'");
    target.mRespContainer = finder.castView(view, R.id.resp_container, "field 'mRespContainer'");
    view = finder.findRequiredView(source, R.id.resp_send_rate_group, "field 'mRespSendRateGroup'");
    target.mRespSendRateGroup = finder.castView(view, R.id.resp_send_rate_group, "field 'mRespSendRateGroup'");
    view = finder.findRequiredView(source, R.id.trigger, "field 'mTrigger'");
    target.mTrigger = finder.castView(view, R.id.trigger, "field 'mTrigger'");
    view = finder.findRequiredView(source, R.id.trigger_resp, "field 'mTriggerResp'");
    target.mTriggerResp = finder.castView(view, R.id.trigger_resp, "field 'mTriggerResp'");
    view = finder.findRequiredView(source, R.id.reply_result, "field 'mReplyResult'");
    target.mReplyResult = finder.castView(view, R.id.reply_result, "field 'mReplyResult'");
    view = finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton'");
    target.mOpenButton = finder.castView(view, R.id.open_button, "field 'mOpenButton'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
    target.mSaveButton = finder.castView(view, R.id.save_button, "field 'mSaveButton'");
    view.setOnClickListener(new CheckInReplySaveButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
    view.setOnClickListener(new CheckInReplyCancelButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
    target.mDeleteButton = finder.castView(view, R.id.delete_button, "field 'mDeleteButton'");
    view.setOnClickListener(new CheckInReplyDeleteButtonClickListener(this, target));
    // label_container and the two time-select ids have no field on the target. They are looked up
    // only to receive click listeners, which makes eleven listener ids in all, matching the
    // @OnClick list.
    view = finder.findRequiredView(source, R.id.label_container, "method 'onClick'");
    view.setOnClickListener(new CheckInReplyLabelContainerClickListener(this, target));
    view = finder.findRequiredView(source, R.id.start_time_select, "method 'onClick'");
    view.setOnClickListener(new CheckInReplyStartTimeSelectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.end_time_select, "method 'onClick'");
    view.setOnClickListener(new CheckInReplyEndTimeSelectClickListener(this, target));
  }

  /**
   * Nulls all 21 bound fields so the target no longer references its views. The listeners set in
   * bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mLabel = null;
    target.mActionContainer = null;
    target.mDetail = null;
    target.mSwitchView = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mEditContainer = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mTotalDays = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mRespContainer = null;
    target.mRespSendRateGroup = null;
    target.mTrigger = null;
    target.mTriggerResp = null;
    target.mReplyResult = null;
    target.mOpenButton = null;
    target.mSaveButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;
  }
}
