/*
 * Wires RobotPrivate0ReplyFragment to its layout: bind looks up each required view by id in the
 * source, casts it into the matching target field, and gives the add, edit, verify_text_edit and
 * verify_text_cancel views a click listener. unbind clears only the six field references and
 * leaves the listeners set by bind on the views.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotPrivate0ReplyFragment$$ViewBinder<T extends RobotPrivate0ReplyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onClick'");
        target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
        // Each clickable view gets its own listener instance, and the description names onClick as
        // the handler.
        view.setOnClickListener(new RobotPrivate0ReplyClickListener(this, target));
        // The recycler view, the verify label, the edit text and the edit box are only stored in
        // fields and get no listener.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
        target.mEdit = finder.castView(view, R.id.edit, "field 'mEdit'");
        view.setOnClickListener(new RobotPrivate0ReplyClickListener(this, target));
        target.mVerifyText = finder.castView(finder.findRequiredView(source, R.id.verify_text, "field 'mVerifyText'"), R.id.verify_text, "field 'mVerifyText'");
        target.mVerifyTextEditText = finder.castView(finder.findRequiredView(source, R.id.verify_text_edit_text, "field 'mVerifyTextEditText'"), R.id.verify_text_edit_text, "field 'mVerifyTextEditText'");
        target.mVerifyTextEditBox = finder.castView(finder.findRequiredView(source, R.id.verify_text_edit_box, "field 'mVerifyTextEditBox'"), R.id.verify_text_edit_box, "field 'mVerifyTextEditBox'");
        // verify_text_edit and verify_text_cancel get a click listener but are not kept in any
        // field, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.verify_text_edit, "method 'onClick'");
        view.setOnClickListener(new RobotPrivate0ReplyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.verify_text_cancel, "method 'onClick'");
        view.setOnClickListener(new RobotPrivate0ReplyClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears the same six fields that bind assigned, so the target stops referencing views
        // from the destroyed layout.
        target.mAdd = null;
        target.mRecyclerView = null;
        target.mEdit = null;
        target.mVerifyText = null;
        target.mVerifyTextEditText = null;
        target.mVerifyTextEditBox = null;
    }
}
