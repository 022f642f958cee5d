/*
 * Wires RobotPrivate1ReplyView to its inflated children: bind finds each required view by id,
 * casts it into one of eleven fields, and attaches click listeners to five of them. Switch, edit,
 * open and save use one listener class, while cancel uses a separate one. unbind nulls the same
 * eleven fields.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivate1ReplyView$$ViewBinder<T extends RobotPrivate1ReplyView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The label and the action container are only stored in fields, with no listener.
        target.mLabel = finder.castView(finder.findRequiredView(source, R.id.label, "field 'mLabel'"), R.id.label, "field 'mLabel'");
        target.mActionContainer = finder.castView(finder.findRequiredView(source, R.id.action_container, "field 'mActionContainer'"), R.id.action_container, "field 'mActionContainer'");
        view = finder.findRequiredView(source, R.id.switch_view, "field 'mSwitchView' and method 'onClick'");
        target.mSwitchView = finder.castView(view, R.id.switch_view, "field 'mSwitchView'");
        // Each clickable view gets its own listener instance, and the description names onClick as
        // the handler.
        view.setOnClickListener(new RobotPrivate1ReplyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
        target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
        view.setOnClickListener(new RobotPrivate1ReplyClickListener(this, target));
        // The delete icon is kept in a field but gets no click listener here.
        target.mDelete = finder.castView(finder.findRequiredView(source, R.id.delete, "field 'mDelete'"), R.id.delete, "field 'mDelete'");
        target.mEditContainer = finder.castView(finder.findRequiredView(source, R.id.edit_container, "field 'mEditContainer'"), R.id.edit_container, "field 'mEditContainer'");
        target.mRespContainer = finder.castView(finder.findRequiredView(source, R.id.resp_container, "field 'mRespContainer'"), R.id.resp_container, "field 'mRespContainer'");
        view = finder.findRequiredView(source, R.id.open_button, "field 'mOpenButton' and method 'onClick'");
        target.mOpenButton = finder.castView(view, R.id.open_button, "field 'mOpenButton'");
        // The open and save buttons use the same listener class as the switch and edit views.
        view.setOnClickListener(new RobotPrivate1ReplyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.save_button, "field 'mSaveButton' and method 'onClick'");
        target.mSaveButton = finder.castView(view, R.id.save_button, "field 'mSaveButton'");
        view.setOnClickListener(new RobotPrivate1ReplyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
        target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
        // Cancel is the only view given the separate cancel listener class rather than the shared
        // one.
        view.setOnClickListener(new RobotPrivate1ReplyCancelButtonClickListener(this, target));
        // The delete button, like the delete icon, is stored without a listener.
        target.mDeleteButton = finder.castView(finder.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton'"), R.id.delete_button, "field 'mDeleteButton'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order, so the view drops its references to
        // its children.
        target.mLabel = null;
        target.mActionContainer = null;
        target.mSwitchView = null;
        target.mEdit = null;
        target.mDelete = null;
        target.mEditContainer = null;
        target.mRespContainer = null;
        target.mOpenButton = null;
        target.mSaveButton = null;
        target.mCancelButton = null;
        target.mDeleteButton = null;
    }
}
