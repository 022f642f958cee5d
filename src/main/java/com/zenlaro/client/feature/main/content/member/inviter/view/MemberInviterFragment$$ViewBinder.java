/*
 * Fills the inviter fragment's view fields from the inflated layout and wires the start date, end
 * date and query views to its onClick. unbind clears the fields so the fragment keeps no views
 * after they are destroyed. Every lookup uses findRequiredView, so a missing id fails with the
 * quoted field description.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.TrialView;

public class MemberInviterFragment$$ViewBinder<T extends MemberInviterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.start_date, "field 'mStartDate' and method 'onClick'");
    target.mStartDate = finder.castView(view, R.id.start_date, "field 'mStartDate'");
    view.setOnClickListener(new InviterStartDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.end_date, "field 'mEndDate' and method 'onClick'");
    target.mEndDate = finder.castView(view, R.id.end_date, "field 'mEndDate'");
    view.setOnClickListener(new InviterEndDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.member_table, "field 'mMemberTable'");
    target.mMemberTable = finder.castView(view, R.id.member_table, "field 'mMemberTable'");
    // The query button has no field; it only receives a listener, so unbind has nothing of it to
    // clear.
    view = finder.findRequiredView(source, R.id.query, "method 'onClick'");
    view.setOnClickListener(new InviterQueryClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTrialView = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mMemberTable = null;
  }
}
