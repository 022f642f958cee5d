/*
 * Binds GroupFileFragment's five @Bind fields: bind looks up each required view by id in source,
 * casts it to the field's type and stores it on the target, and unbind sets all five back to null.
 * ButterKnife.bind and ButterKnife.unbind in the fragment drive these two methods.
 */
package com.zenlaro.client.feature.main.content.groupfile.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class GroupFileFragment$$ViewBinder<T extends GroupFileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
        target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
        view = finder.findRequiredView(source, R.id.group_file_switch_item_view, "field 'mGroupFileSwitchItemView'");
        target.mGroupFileSwitchItemView = finder.castView(view, R.id.group_file_switch_item_view, "field 'mGroupFileSwitchItemView'");
        view = finder.findRequiredView(source, R.id.group_file_table, "field 'mGroupFileTable'");
        target.mGroupFileTable = finder.castView(view, R.id.group_file_table, "field 'mGroupFileTable'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.storage, "field 'mStorage'");
        target.mStorage = finder.castView(view, R.id.storage, "field 'mStorage'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the destroyed view hierarchy be collected while the
        // fragment object lives on.
        target.mTrialView = null;
        target.mGroupFileSwitchItemView = null;
        target.mGroupFileTable = null;
        target.mProgressBar = null;
        target.mStorage = null;
    }
}
