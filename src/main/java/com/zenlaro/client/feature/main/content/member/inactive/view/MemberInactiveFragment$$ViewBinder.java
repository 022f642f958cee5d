/*
 * Fills the inactive-member fragment's view fields from the inflated layout and wires the query
 * and kick-out buttons to its onClick. unbind clears the fields so the fragment keeps no views
 * after they are destroyed. Every lookup uses findRequiredView, so a missing id fails with the
 * quoted field description.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public class MemberInactiveFragment$$ViewBinder<T extends MemberInactiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.day_count_input, "field 'mDayCountInput'");
    target.mDayCountInput = finder.castView(view, R.id.day_count_input, "field 'mDayCountInput'");
    view = finder.findRequiredView(source, R.id.kick_out_batch, "field 'mKickOutBatch' and method 'onClick'");
    target.mKickOutBatch = finder.castView(view, R.id.kick_out_batch, "field 'mKickOutBatch'");
    // Both listeners call the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new InactiveKickOutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.member_table, "field 'mMemberTable'");
    target.mMemberTable = finder.castView(view, R.id.member_table, "field 'mMemberTable'");
    // The query button has no field; it only receives a listener, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.query, "method 'onClick'");
    view.setOnClickListener(new InactiveQueryClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTrialView = null;
    target.mDayCountInput = null;
    target.mKickOutBatch = null;
    target.mMemberTable = null;
  }
}
