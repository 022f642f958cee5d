/*
 * Fills KickOutBlacklistFragment's two @Bind fields from the inflated layout by id;
 * ButterKnife.bind and ButterKnife.unbind in the fragment call into it.
 */
package com.zenlaro.client.feature.main.content.kickout.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class KickOutBlacklistFragment$$ViewBinder<T extends KickOutBlacklistFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout.
    target.mTrialView = finder.castView((View) finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'"), R.id.trial_view, "field 'mTrialView'");
    target.mKickOutBlacklistTable = finder.castView((View) finder.findRequiredView(source, R.id.kick_out_blacklist_table, "field 'mKickOutBlacklistTable'"), R.id.kick_out_blacklist_table, "field 'mKickOutBlacklistTable'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the fragment holding views after onDestroyView.
    target.mTrialView = null;
    target.mKickOutBlacklistTable = null;
  }
}
