/*
 * Wires GroupTopicAddActivity's eight view fields and five click targets to the inflated layout
 * for ButterKnife. bind looks up each id in source through the finder and casts it into the
 * matching field. It then attaches one debouncing listener per button, and each listener forwards
 * to the activity's single onClick, which tells the buttons apart by view id. unbind clears only
 * the view fields, so the listeners stay attached to their views.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class GroupTopicAddActivity$$ViewBinder<T extends GroupTopicAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, so every id here must exist in activity_group_topic_add.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.chat_list, "field 'mChatList'");
    target.mChatList = finder.castView(view, R.id.chat_list, "field 'mChatList'");
    view = finder.findRequiredView(source, R.id.chat_list_container, "field 'mChatListContainer'");
    target.mChatListContainer = finder.castView(view, R.id.chat_list_container, "field 'mChatListContainer'");
    view = finder.findRequiredView(source, R.id.info_container, "field 'mInfoContainer'");
    target.mInfoContainer = finder.castView(view, R.id.info_container, "field 'mInfoContainer'");
    view = finder.findRequiredView(source, R.id.title_input, "field 'mTitleInput'");
    target.mTitleInput = finder.castView(view, R.id.title_input, "field 'mTitleInput'");
    view = finder.findRequiredView(source, R.id.resp_edit_image_fragment_container, "field 'mRespEditImageFragmentContainer'");
    target.mRespEditImageFragmentContainer = finder.castView(view, R.id.resp_edit_image_fragment_container, "field 'mRespEditImageFragmentContainer'");
    view = finder.findRequiredView(source, R.id.image_container, "field 'mImageContainer'");
    target.mImageContainer = finder.castView(view, R.id.image_container, "field 'mImageContainer'");
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    // All five button listeners call the same onClick, so a new button needs both a listener here
    // and a case in that switch.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new GroupTopicAddBackListener(this, target));
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new GroupTopicAddCancelListener(this, target));
    view = finder.findRequiredView(source, R.id.chat_select_confirm, "method 'onClick'");
    view.setOnClickListener(new GroupTopicAddChatSelectListener(this, target));
    view = finder.findRequiredView(source, R.id.image_delete, "method 'onClick'");
    view.setOnClickListener(new GroupTopicAddImageDeleteListener(this, target));
    view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view.setOnClickListener(new GroupTopicAddConfirmListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected after the activity is unbound; any
    // field added to bind needs a matching null here.
    target.mSwipeRefreshLayout = null;
    target.mChatList = null;
    target.mChatListContainer = null;
    target.mInfoContainer = null;
    target.mTitleInput = null;
    target.mRespEditImageFragmentContainer = null;
    target.mImageContainer = null;
    target.mImage = null;
  }
}
