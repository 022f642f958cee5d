/*
 * Binds the fragment's two table RecyclerViews and the refresh label from the inflated view into
 * its fields, and attaches a debounced click listener to the refresh view. unbind clears the three
 * fields once the view is destroyed.
 */
package com.zenlaro.client.feature.material.voice.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MaterialVoiceFragment$$ViewBinder<T extends MaterialVoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.voice_list_temp, "field 'mFileTempTable'");
    target.mFileTempTable = finder.castView(view, R.id.voice_list_temp, "field 'mFileTempTable'");
    view = finder.findRequiredView(source, R.id.voice_list_saved, "field 'mFileSavedTable'");
    target.mFileSavedTable = finder.castView(view, R.id.voice_list_saved, "field 'mFileSavedTable'");
    view = finder.findRequiredView(source, R.id.voice_list_temp_refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.voice_list_temp_refresh, "field 'mRefresh'");
    // The click target is the refresh view, which is separate from the label bound as mRefresh.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new FragmentClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mFileTempTable = null;
    target.mFileSavedTable = null;
    target.mRefresh = null;
  }
}
