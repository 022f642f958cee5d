/*
 * Binds the list fragment's single RecyclerView by its required id into mMassMessageList, failing
 * with the quoted description if the layout lacks it; unbind nulls only that reference.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MassMessageListFragment$$ViewBinder<T extends com.zenlaro.client.feature.massmessage.view.MassMessageListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mass_message_list, "field 'mMassMessageList'");
    target.mMassMessageList = finder.castView(view, R.id.mass_message_list, "field 'mMassMessageList'");
  }

  @Override
  public void unbind(T target) {
    target.mMassMessageList = null;
  }
}
