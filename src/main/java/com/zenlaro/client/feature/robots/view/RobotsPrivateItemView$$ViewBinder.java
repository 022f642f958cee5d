/*
 * Looks up the five child views of a feature card by id and assigns them to its fields; the card's
 * constructor starts this through ButterKnife.bind(this).
 */
package com.zenlaro.client.feature.robots.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RobotsPrivateItemView$$ViewBinder<T extends RobotsPrivateItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name, so the card's layout
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.new_tag, "field 'mNewTag'");
    target.mNewTag = finder.castView(view, R.id.new_tag, "field 'mNewTag'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.coming, "field 'mComing'");
    target.mComing = finder.castView(view, R.id.coming, "field 'mComing'");
  }

  /**
   * Nulls each of the five fields that bind set.
   */
  @Override
  public void unbind(T target) {
    target.mIcon = null;
    target.mTitle = null;
    target.mNewTag = null;
    target.mDescription = null;
    target.mComing = null;
  }
}
