/*
 * Wires the edit fragment's layout into its fields and click handling. bind looks up each view by
 * id from the given source and casts it into the matching field of the target. For the eight
 * clickable views, it also attaches a debouncing listener that forwards the click to the target's
 * single onClick. unbind only nulls the sixteen field references, and the click listeners stay on
 * the views. bind must run before the fragment touches any of these fields, and they should not be
 * read after unbind.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenlaro.client.R;

public class MassMessageEditFragment$$ViewBinder<T extends com.zenlaro.client.feature.massmessage.view.MassMessageEditFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so if the source layout lacks one of these ids the finder fails
   * and quotes the description string. Adding or renaming an id in the layout means keeping this
   * list and the fragment's fields in step.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Each listener below is attached to whatever view it
    // holds at that moment, so each find must stay directly before its own setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.resp_container, "field 'mRespContainer'");
    // castView checks the found view against the field's declared type, here
    // ReplyRespContainerView, and reports the id and description if they do not match.
    target.mRespContainer = finder.castView(view, R.id.resp_container, "field 'mRespContainer'");
    view = finder.findRequiredView(source, R.id.group_container, "field 'mGroupContainer'");
    target.mGroupContainer = finder.castView(view, R.id.group_container, "field 'mGroupContainer'");
    view = finder.findRequiredView(source, R.id.no_repeat, "field 'mNoRepeat' and method 'onClick'");
    target.mNoRepeat = finder.castView(view, R.id.no_repeat, "field 'mNoRepeat'");
    // The debouncing base class ignores a repeated tap arriving in quick succession and calls
    // doClick only for the accepted one, which keeps a double tap on a button like save from
    // acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views route to the same target.onClick, which tells them apart by
        // view id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.repeat_everyday, "field 'mRepeatEveryday' and method 'onClick'");
    target.mRepeatEveryday = finder.castView(view, R.id.repeat_everyday, "field 'mRepeatEveryday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.weekday_container, "field 'mWeekdayContainer'");
    target.mWeekdayContainer = finder.castView(view, R.id.weekday_container, "field 'mWeekdayContainer'");
    view = finder.findRequiredView(source, R.id.send_tips, "field 'mSendTips'");
    target.mSendTips = finder.castView(view, R.id.send_tips, "field 'mSendTips'");
    view = finder.findRequiredView(source, R.id.date_select, "field 'mDateSelect' and method 'onClick'");
    target.mDateSelect = finder.castView(view, R.id.date_select, "field 'mDateSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.tutorial_title, "field 'mTutorialTitle'");
    target.mTutorialTitle = finder.castView(view, R.id.tutorial_title, "field 'mTutorialTitle'");
    view = finder.findRequiredView(source, R.id.tutorial_message, "field 'mTutorialMessage'");
    target.mTutorialMessage = finder.castView(view, R.id.tutorial_message, "field 'mTutorialMessage'");
    view = finder.findRequiredView(source, R.id.tutorial_thumb, "field 'mTutorialThumb'");
    target.mTutorialThumb = finder.castView(view, R.id.tutorial_thumb, "field 'mTutorialThumb'");
    view = finder.findRequiredView(source, R.id.save, "field 'mSave' and method 'onClick'");
    target.mSave = finder.castView(view, R.id.save, "field 'mSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.at_all, "field 'mAtAll'");
    target.mAtAll = finder.castView(view, R.id.at_all, "field 'mAtAll'");
    view = finder.findRequiredView(source, R.id.mass_title, "field 'mMassTitle'");
    target.mMassTitle = finder.castView(view, R.id.mass_title, "field 'mMassTitle'");
    // time_select, cancel and tutorial are bound for clicks only; the fragment keeps no field for
    // them.
    view = finder.findRequiredView(source, R.id.time_select, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tutorial, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the sixteen view references so the target no longer holds its old views. Listeners set
   * in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mRespContainer = null;
    target.mGroupContainer = null;
    target.mNoRepeat = null;
    target.mRepeatEveryday = null;
    target.mWeekdayContainer = null;
    target.mSendTips = null;
    target.mDateSelect = null;
    target.mDate = null;
    target.mTime = null;
    target.mTutorialTitle = null;
    target.mTutorialMessage = null;
    target.mTutorialThumb = null;
    target.mSave = null;
    target.mDelete = null;
    target.mAtAll = null;
    target.mMassTitle = null;
  }
}
