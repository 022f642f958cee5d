/*
 * ButterKnife binder that fills the title, add button and keyword container fields of a
 * ReplyKeywordContainerView from its inflated layout. A required id that is not found raises an
 * error that names the quoted field.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class ReplyKeywordContainerView$$ViewBinder<T extends ReplyKeywordContainerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyword_title, "field 'mKeywordTitle'");
    target.mKeywordTitle = finder.castView(view, R.id.keyword_title, "field 'mKeywordTitle'");
    view = finder.findRequiredView(source, R.id.keyword_add, "field 'mKeywordAdd'");
    target.mKeywordAdd = finder.castView(view, R.id.keyword_add, "field 'mKeywordAdd'");
    view = finder.findRequiredView(source, R.id.keyword_display_container, "field 'mKeywordDisplayContainer'");
    target.mKeywordDisplayContainer = finder.castView(view, R.id.keyword_display_container, "field 'mKeywordDisplayContainer'");
  }

  /**
   * Drops all three view references on unbind so they are not retained.
   */
  @Override public void unbind(T target) {
    target.mKeywordTitle = null;
    target.mKeywordAdd = null;
    target.mKeywordDisplayContainer = null;
  }
}
