/*
 * Binds MemberAllFragment's four view fields by id and attaches click listeners to the search and
 * batch kick-out views. findRequiredView fails if a required view is missing from the layout.
 * unbind clears the fields so the fragment holds no views after its view is destroyed; the
 * listeners stay on the views.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class MemberAllFragment$$ViewBinder<T extends MemberAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.username_input, "field 'mUsernameInput'");
    target.mUsernameInput = finder.castView(view, R.id.username_input, "field 'mUsernameInput'");
    view = finder.findRequiredView(source, R.id.kick_out_batch, "field 'mKickOutBatch' and method 'onClick'");
    target.mKickOutBatch = finder.castView(view, R.id.kick_out_batch, "field 'mKickOutBatch'");
    view.setOnClickListener(new KickOutBatchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.member_table, "field 'mMemberTable'");
    target.mMemberTable = finder.castView(view, R.id.member_table, "field 'mMemberTable'");
    // The search view has no field, only a click listener, and both clickable ids route to the
    // same onClick.
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTrialView = null;
    target.mUsernameInput = null;
    target.mKickOutBatch = null;
    target.mMemberTable = null;
  }
}
