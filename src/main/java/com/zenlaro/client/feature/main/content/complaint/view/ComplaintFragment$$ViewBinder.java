/*
 * Wires the six view fields of a ComplaintFragment to the views with matching ids in an inflated
 * layout, and clears them again. bind looks each id up through the ButterKnife Finder and casts
 * the view to the field's declared type. unbind sets every one of those fields back to null, so
 * the fragment holds no views once its view is torn down.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;

public class ComplaintFragment$$ViewBinder<T extends ComplaintFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the field when the id is absent, so all six
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.trial_view, "field 'mTrialView'");
    target.mTrialView = finder.castView(view, R.id.trial_view, "field 'mTrialView'");
    view = finder.findRequiredView(source, R.id.complaint_suspect_table, "field 'mComplaintSuspectTable'");
    target.mComplaintSuspectTable = finder.castView(view, R.id.complaint_suspect_table, "field 'mComplaintSuspectTable'");
    view = finder.findRequiredView(source, R.id.complaint_suspect_no_id_members, "field 'mComplaintSuspectNoIdMembers'");
    target.mComplaintSuspectNoIdMembers = finder.castView(view, R.id.complaint_suspect_no_id_members, "field 'mComplaintSuspectNoIdMembers'");
    view = finder.findRequiredView(source, R.id.complaint_exit_table, "field 'mComplaintExitTable'");
    target.mComplaintExitTable = finder.castView(view, R.id.complaint_exit_table, "field 'mComplaintExitTable'");
    view = finder.findRequiredView(source, R.id.complaint_latest_table, "field 'mComplaintLatestTable'");
    target.mComplaintLatestTable = finder.castView(view, R.id.complaint_latest_table, "field 'mComplaintLatestTable'");
    view = finder.findRequiredView(source, R.id.complaint_switch_item_view, "field 'mComplaintSwitchItemView'");
    target.mComplaintSwitchItemView = finder.castView(view, R.id.complaint_switch_item_view, "field 'mComplaintSwitchItemView'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView; it nulls exactly the six
    // fields that bind assigned.
    target.mTrialView = null;
    target.mComplaintSuspectTable = null;
    target.mComplaintSuspectNoIdMembers = null;
    target.mComplaintExitTable = null;
    target.mComplaintLatestTable = null;
    target.mComplaintSwitchItemView = null;
  }
}
