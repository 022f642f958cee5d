/*
 * Wires one ChangeGroupView row to its layout. Each of the three views is looked up, stored in the
 * row's field and given its own debounced listener that forwards the click to the row's onClick.
 */
package com.zenlaro.client.feature.account.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Binds the two group fields and the delete button of one row; all three clicks go to onClick.
 */
public class ChangeGroupView$$ViewBinder<T extends ChangeGroupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so the layout
    // must contain all three.
    view = finder.findRequiredView(source, R.id.old_group, "field 'mOldGroup' and method 'onClick'");
    target.mOldGroup = finder.castView(view, R.id.old_group, "field 'mOldGroup'");
    view.setOnClickListener(new ChangeGroupViewOldGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_group, "field 'mNewGroup' and method 'onClick'");
    target.mNewGroup = finder.castView(view, R.id.new_group, "field 'mNewGroup'");
    view.setOnClickListener(new ChangeGroupViewNewGroupClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
    target.mDelete = finder.castView(view, R.id.delete, "field 'mDelete'");
    view.setOnClickListener(new ChangeGroupViewDeleteClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mOldGroup = null;
    target.mNewGroup = null;
    target.mDelete = null;
  }
}
