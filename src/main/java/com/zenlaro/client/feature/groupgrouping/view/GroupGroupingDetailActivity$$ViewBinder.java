package com.zenlaro.client.feature.groupgrouping.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

/**
 * Binds the four fields and routes all four buttons to the one onClick(View).
 */
public class GroupGroupingDetailActivity$$ViewBinder<T extends GroupGroupingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.group_grouping_title, "field 'mGroupGroupingTitle'");
    target.mGroupGroupingTitle = finder.castView(view, R.id.group_grouping_title, "field 'mGroupGroupingTitle'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The cancel button is both a bound field and a click target.
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = finder.castView(view, R.id.cancel_button, "field 'mCancelButton'");
    view.setOnClickListener(new DetailCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DetailBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
    view.setOnClickListener(new DetailSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.delete_button, "method 'onClick'");
    view.setOnClickListener(new DetailDeleteClickListener(this, target));
  }

  /**
   * The view references are cleared so a finished activity does not keep them. Listeners stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mGroupGroupingTitle = null;
    target.mRecyclerView = null;
    target.mCancelButton = null;
  }
}
