/*
 * Fills SlidingTabView's three bound fields. bind finds each required view by id in source, casts
 * it to the field's type and stores it in target; the description string names the field in the
 * error when a view is missing. unbind sets the fields back to null.
 */
package com.zenlaro.client.common.view.slidingtab;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class SlidingTabView$$ViewBinder<T extends SlidingTabView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sliding_tab_container, "field 'mSlidingTabContainer'");
    target.mSlidingTabContainer = finder.castView(view, R.id.sliding_tab_container, "field 'mSlidingTabContainer'");
    view = finder.findRequiredView(source, R.id.sliding_tab, "field 'mSlidingTab'");
    target.mSlidingTab = finder.castView(view, R.id.sliding_tab, "field 'mSlidingTab'");
    view = finder.findRequiredView(source, R.id.sliding_tab_view_pager, "field 'mSlidingTabViewPager'");
    target.mSlidingTabViewPager = finder.castView(view, R.id.sliding_tab_view_pager, "field 'mSlidingTabViewPager'");
  }

  /**
   * Nulls every field that bind set, so the target holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mSlidingTabContainer = null;
    target.mSlidingTab = null;
    target.mSlidingTabViewPager = null;
  }
}
