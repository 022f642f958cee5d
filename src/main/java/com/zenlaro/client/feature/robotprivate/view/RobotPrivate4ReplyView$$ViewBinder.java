/*
 * Binds the views of a RobotPrivate4ReplyView by resource id and clears them again. bind fills all
 * fourteen annotated fields of the target. It gives each of the seven clickable views (switch,
 * edit, delete and the four buttons) a RobotPrivate4ReplyClickListener. Those are the same seven
 * ids listed in the view's @OnClick. unbind is the counterpart that drops the references once the
 * views are no longer used.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivate4ReplyView$$ViewBinder<T extends RobotPrivate4ReplyView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id goes through findRequiredView, which fails at bind time when the inflated layout
     * lacks that id. castView then converts the found View to the declared field type. The text
     * string names the field, and the method where one is bound, so a failure message can point at
     * the right member. source is whatever the target was bound against; for this view it is the
     * view itself.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
        target.mLabel = finder.castView(view, R.id.label, "field 'mLabel'");
        view = finder.findRequiredView(source, R.id.action_container, "field 'mActionContainer'");
        target.mActionContainer = finder.castView(view, R.id.action_container, "field 'mActionContainer'");
        view = finder.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
        target.mSwitchView = finder.castView(view, R.id.switch_view, "field 'mSwitchView'");
        // Every clickable view gets its own listener instance built from this binder and the
        // target, rather than one shared object. Adding a new @OnClick id to the view needs a
        // matching setOnClickListener line here, or clicks on it are never delivered.
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
        target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.edit_container, "field 'mEditContainer'");
        target.mEditContainer = finder.castView(view, R.id.edit_container, "field 'mEditContainer'");
        view = finder.findRequiredView(source, R.id.keyword_container, "field 'mKeywordContainer'");
        target.mKeywordContainer = finder.castView(view, R.id.keyword_container, "field 'mKeywordContainer'");
        view = finder.findRequiredView(source, R.id.group_container, "field 'mGroupContainer'");
        target.mGroupContainer = finder.castView(view, R.id.group_container, "field 'mGroupContainer'");
        view = finder.findRequiredView(source, R.id.trigger_type_group, "field 'mTriggerTypeGroup'");
        target.mTriggerTypeGroup = finder.castView(view, R.id.trigger_type_group, "field 'mTriggerTypeGroup'");
        view = finder.findRequiredView(source, R.id.tips, "field 'mTips'");
        target.mTips = finder.castView(view, R.id.tips, "field 'mTips'");
        view = finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
        target.mOpenButton = finder.castView(view, R.id.open_button, "field 'mOpenButton'");
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
        target.mSaveButton = finder.castView(view, R.id.save_button, "field 'mSaveButton'");
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
        target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onClick'");
        target.mDeleteButton = finder.castView(view, R.id.delete_button, "field 'mDeleteButton'");
        view.setOnClickListener(new RobotPrivate4ReplyClickListener(this, target));
    }

    /**
     * Only the field references are set to null; the click listeners attached in bind stay on the
     * views. A field left out here keeps its view reachable from the target after unbind.
     */
    @Override public void unbind(T target) {
        target.mLabel = null;
        target.mActionContainer = null;
        target.mSwitchView = null;
        target.mEdit = null;
        target.mDelete = null;
        target.mEditContainer = null;
        target.mKeywordContainer = null;
        target.mGroupContainer = null;
        target.mTriggerTypeGroup = null;
        target.mTips = null;
        target.mOpenButton = null;
        target.mSaveButton = null;
        target.mCancelButton = null;
        target.mDeleteButton = null;
    }
}
