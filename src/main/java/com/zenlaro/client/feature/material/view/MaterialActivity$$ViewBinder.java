/*
 * Binds MaterialActivity's views: it puts the sliding tab view into its field and gives the back
 * button a click listener that calls onClick.
 */
package com.zenlaro.client.feature.material.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.slidingtab.SlidingTabView;

public class MaterialActivity$$ViewBinder<T extends MaterialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tab_view, "field 'mSlidingTabView'");
    target.mSlidingTabView = finder.castView(view, R.id.sliding_tab_view, "field 'mSlidingTabView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new MaterialBackClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared here; the click listener set in bind stays on the back view.
    target.mSlidingTabView = null;
  }
}
