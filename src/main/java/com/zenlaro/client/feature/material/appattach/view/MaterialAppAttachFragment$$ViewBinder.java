/*
 * Connects MaterialAppAttachFragment's @Bind fields to views found in the given layout, and wires
 * clicks on the refresh view to the fragment. bind must run after the layout is inflated.
 * findRequiredView rejects a missing id with an exception that names the field, and castView
 * converts the view to each field's declared type. unbind clears the fields, so the fragment keeps
 * no stale views after its view is destroyed.
 */
package com.zenlaro.client.feature.material.appattach.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MaterialAppAttachFragment$$ViewBinder<T extends MaterialAppAttachFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mFileTempTable = finder.castView((View) finder.findRequiredView(source, R.id.app_attach_list_temp, "field 'mFileTempTable'"), R.id.app_attach_list_temp, "field 'mFileTempTable'");
    target.mFileSavedTable = finder.castView((View) finder.findRequiredView(source, R.id.app_attach_list_saved, "field 'mFileSavedTable'"), R.id.app_attach_list_saved, "field 'mFileSavedTable'");
    target.mRefresh = finder.castView((View) finder.findRequiredView(source, R.id.app_attach_list_temp_refresh, "field 'mRefresh'"), R.id.app_attach_list_temp_refresh, "field 'mRefresh'");
    target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'");
    target.mStorage = finder.castView((View) finder.findRequiredView(source, R.id.storage, "field 'mStorage'"), R.id.storage, "field 'mStorage'");
    // The click listener is stored on the view, not in a field, so unbind leaves it in place.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mFileTempTable = null;
    target.mFileSavedTable = null;
    target.mRefresh = null;
    target.mProgressBar = null;
    target.mStorage = null;
  }
}
