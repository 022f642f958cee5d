/*
 * Links the app message picker's layout to the fragment by filling three widget fields and giving
 * refresh and confirm their click listeners. ButterKnife.bind in the fragment's onCreateView runs
 * it.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RespEditAppMsgFragment$$ViewBinder<T extends RespEditAppMsgFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from the inflated layout, rather than
    // leaving the field null for later code.
    view = finder.findRequiredView(source, R.id.resp_app_msg_radio_group, "field 'mAppMsgListGroup'");
    target.mAppMsgListGroup = finder.castView(view, R.id.resp_app_msg_radio_group, "field 'mAppMsgListGroup'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.resp_app_msg_tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.resp_app_msg_tips, "field 'mTips'");
    // Both buttons reach the same fragment method. The description string only appears in error
    // messages.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new AppMsgRefreshClickListener(this,target));
    view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view.setOnClickListener(new AppMsgConfirmClickListener(this,target));
  }

  /**
   * Clears the fields filled in bind, so the fragment holds no views once its view is gone.
   */
  @Override public void unbind(T target) {
    target.mAppMsgListGroup = null;
    target.mEmpty = null;
    target.mTips = null;
  }
}
