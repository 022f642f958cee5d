/*
 * ButterKnife binder for ReplyRespContainerView. It fills the add button, count-limit label,
 * display container and at-back checkbox fields from the inflated layout, and fails with the
 * quoted field name when an id is missing.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class ReplyRespContainerView$$ViewBinder<T extends ReplyRespContainerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.resp_add, "field 'mRespAdd'");
    target.mRespAdd = finder.castView(view, R.id.resp_add, "field 'mRespAdd'");
    view = finder.findRequiredView(source, R.id.resp_count_limit, "field 'mRespCountLimit'");
    target.mRespCountLimit = finder.castView(view, R.id.resp_count_limit, "field 'mRespCountLimit'");
    view = finder.findRequiredView(source, R.id.resp_display_container, "field 'mRespDisplayContainer'");
    target.mRespDisplayContainer = finder.castView(view, R.id.resp_display_container, "field 'mRespDisplayContainer'");
    view = finder.findRequiredView(source, R.id.at_back, "field 'mAtBack'");
    target.mAtBack = finder.castView(view, R.id.at_back, "field 'mAtBack'");
  }

  /**
   * Releases all four bound views on unbind.
   */
  @Override public void unbind(T target) {
    target.mRespAdd = null;
    target.mRespCountLimit = null;
    target.mRespDisplayContainer = null;
    target.mAtBack = null;
  }
}
