/*
 * Connects each field of an AutoReplyView to its child view in the inflated layout, and attaches
 * click listeners to the views that respond to taps. bind looks up every required id in the
 * source, casts the view to the field's declared type and stores it on the target. For the seven
 * clickable controls it reuses that same lookup to install a listener built from this binder and
 * the target. unbind nulls every field that bind assigned, so it only makes sense after a matching
 * bind on the same target.
 */
package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.feature.main.content.reply.view.ReplyKeywordContainerView;
import com.zenlaro.client.feature.main.content.reply.view.ReplyRespContainerView;

/**
 * ButterKnife uses this binder for AutoReplyView targets; T lets subclasses reuse it. bind must
 * run after the layout holding these ids has been inflated into source.
 */
public class AutoReplyView$$ViewBinder<T extends AutoReplyView> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, with the quoted description, when an id is absent from source.
     * castView throws, with the same description, when the view is not of the field's type. A
     * layout missing any of these ids therefore fails here, not later on use.
     */
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.label, "field \'mLabel\'"), R.id.label, "field \'mLabel\'");
        target.mRedDot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.red_dot, "field \'mRedDot\'"), R.id.red_dot, "field \'mRedDot\'");
        target.mActionContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.action_container, "field \'mActionContainer\'"), R.id.action_container, "field \'mActionContainer\'");
        // The view is looked up once and kept in a local, so both the field cast and
        // setOnClickListener act on the same instance. The description names both the field and
        // onClick so that either kind of failure reports both uses.
        View view = (View) finder.findRequiredView(source, R.id.switch_view, "field \'mSwitchView\' and method \'onClick\'");
        target.mSwitchView = (ImageView) finder.castView(view, R.id.switch_view, "field \'mSwitchView\'");
        // The listener is built from this binder and the target. The description above names
        // onClick as the method this view is wired to.
        view.setOnClickListener(new SwitchClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.edit, "field \'mEdit\' and method \'onClick\'");
        target.mEdit = (ImageView) finder.castView(view, R.id.edit, "field \'mEdit\'");
        view.setOnClickListener(new EditClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.delete, "field \'mDelete\' and method \'onClick\'");
        target.mDelete = (ImageView) finder.castView(view, R.id.delete, "field \'mDelete\'");
        view.setOnClickListener(new DeleteClickListener(this,target));
        target.mEditContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.edit_container, "field \'mEditContainer\'"), R.id.edit_container, "field \'mEditContainer\'");
        target.mKeywordContainer = (ReplyKeywordContainerView) finder.castView((View) finder.findRequiredView(source, R.id.keyword_container, "field \'mKeywordContainer\'"), R.id.keyword_container, "field \'mKeywordContainer\'");
        target.mRespContainer = (ReplyRespContainerView) finder.castView((View) finder.findRequiredView(source, R.id.resp_container, "field \'mRespContainer\'"), R.id.resp_container, "field \'mRespContainer\'");
        target.mTriggerTypeGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.trigger_type_group, "field \'mTriggerTypeGroup\'"), R.id.trigger_type_group, "field \'mTriggerTypeGroup\'");
        target.mTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tips, "field 'mTips'"), R.id.tips, "field 'mTips'");
        target.mRandomContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.random_container, "field \'mRandomContainer\'"), R.id.random_container, "field \'mRandomContainer\'");
        target.mRandomTitle = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.random_title, "field \'mRandomTitle\'"), R.id.random_title, "field \'mRandomTitle\'");
        target.mRandomImageContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.random_image_container, "field \'mRandomImageContainer\'"), R.id.random_image_container, "field \'mRandomImageContainer\'");
        target.mRandomText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.random_text, "field 'mRandomText'"), R.id.random_text, "field 'mRandomText'");
        // The four action buttons follow the same pattern as the icons above: look up once, cast
        // into the field, then attach a listener.
        view = (View) finder.findRequiredView(source, R.id.open_button, "field \'mOpenButton\' and method \'onClick\'");
        target.mOpenButton = (Button) finder.castView(view, R.id.open_button, "field \'mOpenButton\'");
        view.setOnClickListener(new OpenClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.save_button, "field \'mSaveButton\' and method \'onClick\'");
        target.mSaveButton = (Button) finder.castView(view, R.id.save_button, "field \'mSaveButton\'");
        view.setOnClickListener(new SaveClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.cancel_button, "field \'mCancelButton\' and method \'onClick\'");
        target.mCancelButton = (Button) finder.castView(view, R.id.cancel_button, "field \'mCancelButton\'");
        view.setOnClickListener(new CancelClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.delete_button, "field \'mDeleteButton\' and method \'onClick\'");
        target.mDeleteButton = (Button) finder.castView(view, R.id.delete_button, "field \'mDeleteButton\'");
        view.setOnClickListener(new DeleteButtonClickListener(this,target));
        target.mIntervalBox = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.interval_box, "field \'mIntervalBox\'"), R.id.interval_box, "field \'mIntervalBox\'");
        target.mIntervalSwitch = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.interval_switch, "field \'mIntervalSwitch\'"), R.id.interval_switch, "field \'mIntervalSwitch\'");
        // The next line handles the interval tip view, which has no field. It is looked up only to
        // attach a click listener and is not stored on the target.
        target.mInterval = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.interval, "field \'mInterval\'"), R.id.interval, "field \'mInterval\'");
        ((View) finder.findRequiredView(source, R.id.interval_tip, "method \'onClick\'")).setOnClickListener(new IntervalTipClickListener(this, target));

    }

    /**
     * Clears each of the 22 fields set by bind so the target stops referencing the views. The
     * interval tip view was never stored, so it has nothing to clear here.
     */
    public void unbind(T target) {
        target.mLabel = null;
        target.mRedDot = null;
        target.mActionContainer = null;
        target.mSwitchView = null;
        target.mEdit = null;
        target.mDelete = null;
        target.mEditContainer = null;
        target.mKeywordContainer = null;
        target.mRespContainer = null;
        target.mTriggerTypeGroup = null;
        target.mTips = null;
        target.mRandomContainer = null;
        target.mRandomTitle = null;
        target.mRandomImageContainer = null;
        target.mRandomText = null;
        target.mOpenButton = null;
        target.mSaveButton = null;
        target.mCancelButton = null;
        target.mDeleteButton = null;
        target.mIntervalBox = null;
        target.mIntervalSwitch = null;
        target.mInterval = null;
    }
}
