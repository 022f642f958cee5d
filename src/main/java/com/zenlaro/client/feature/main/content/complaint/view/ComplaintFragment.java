/*
 * Shows a group's complaint data in three tables (suspects, exits, latest) plus an on/off switch,
 * driven by a ComplaintPresenter. onViewCreated reads the group from the arguments, sets up one
 * TableAdapter per table and asks the presenter to load all three data sets. The presenter answers
 * through the show callbacks, which cache the beans and rebuild the matching table. Taps on exit
 * and latest cells go to package-private listeners that read the cached beans and groupId, and the
 * presenter reports the results of those actions through the repeal and restore callbacks.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BasePresenter;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.complaint.presenter.ComplaintPresenter;
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect;
import com.zenlaro.client.model.bean.userdata.Group;

public class ComplaintFragment extends BasePresenter<ComplaintView, ComplaintPresenter> implements ComplaintView {

    @Bind(R.id.trial_view)
    TrialView mTrialView;
    @Bind(R.id.complaint_suspect_table)
    RecyclerView mComplaintSuspectTable;
    @Bind(R.id.complaint_suspect_no_id_members)
    TextView mComplaintSuspectNoIdMembers;
    @Bind(R.id.complaint_exit_table)
    RecyclerView mComplaintExitTable;
    @Bind(R.id.complaint_latest_table)
    RecyclerView mComplaintLatestTable;
    @Bind(R.id.complaint_switch_item_view)
    SwitchItemView mComplaintSwitchItemView;

    private TableAdapter suspectAdapter;
    private TableAdapter exitAdapter;
    private TableAdapter latestAdapter;

    /**
     * Package-private, like exit and latest, so the click and dialog listeners in this package can
     * read it; it is set in onViewCreated before any load call.
     */
    String groupId;
    private ComplaintSuspect suspect;
    ComplaintExit exit;
    ComplaintLatest latest;

    /**
     * Created with the fragment, but they read the exit and latest fields only at click time, so
     * they see the most recently shown data.
     */
    private TableAdapter.OnCellClickListener exitClickListener = new ExitItemClickListener(this);
    private TableAdapter.OnCellClickListener latestClickListener = new LatestItemClickListener(this);

    @Override
    public ComplaintPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.complaint_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must carry a non-null "group" parcelable or group.gid below throws; a
        // missing "trial" or "permId" reads as false or 0.
        Group group = getArguments().getParcelable("group");
        boolean isTrial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");

        groupId = group.gid;

        mTrialView.updateTrial(group, isTrial, permId);

        // The adapters are assigned before the load calls because the show callbacks write into
        // them.
        suspectAdapter = new TableAdapter(getActivity());
        mComplaintSuspectTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mComplaintSuspectTable.setAdapter(suspectAdapter);

        exitAdapter = new TableAdapter(getActivity());
        // The suspect table gets no cell listener; only exit and latest cells react to taps.
        exitAdapter.setOnCellClickListener(exitClickListener);
        mComplaintExitTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mComplaintExitTable.setAdapter(exitAdapter);

        latestAdapter = new TableAdapter(getActivity());
        latestAdapter.setOnCellClickListener(latestClickListener);
        mComplaintLatestTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mComplaintLatestTable.setAdapter(latestAdapter);

        mComplaintSwitchItemView.setDescriptionWithImages(ResourceHelper.getString(R.string.complaint_latest_switch_description), R.drawable.emoji_dislike);

        // Each load passes groupId to the presenter; the results come back through showSuspect,
        // showExit and showLatest.
        loadSuspect();
        loadExit();
        loadLatest();
    }

    public ComplaintPresenter newPresenter() {
        return new ComplaintPresenter();
    }

    private void loadSuspect() {
        presenter.loadSuspect(groupId);
    }

    private void loadExit() {
        presenter.loadExit(groupId, 2);
    }

    private void loadLatest() {
        presenter.loadLatest(groupId);
    }

    @Override
    public void showSuspect(ComplaintSuspect complaintSuspect) {
        suspect = complaintSuspect;

        // Joins the no-id member names with commas, e.g. {"a","b"} builds "a,b," and the trailing
        // comma is dropped to give "a,b"; the label is made visible only on this branch.
        if (suspect != null && suspect.noid_members != null && suspect.noid_members.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String name : suspect.noid_members) {
                sb.append(name).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            mComplaintSuspectNoIdMembers.setVisibility(View.VISIBLE);
            mComplaintSuspectNoIdMembers.setText(ResourceHelper.getStringFormatted(R.string.complaint_suspect_no_id_members, sb));
        }

        // A null bean is passed on as null data rather than skipped.
        suspectAdapter.setData(ContentTableBuilder.suspectTable(suspect == null ? null : suspect.data));
        suspectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showExit(ComplaintExit complaintExit) {
        exit = complaintExit;

        exitAdapter.setData(ContentTableBuilder.complaintExitTable(exit == null ? null : exit.data));
        exitAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLatest(ComplaintLatest complaintLatest) {
        latest = complaintLatest;

        latestAdapter.setData(ContentTableBuilder.latestComplaintTable(latest == null ? null : latest.data));
        latestAdapter.notifyDataSetChanged();

        // The switch is on only when on_off equals 1; any other value, or no bean, shows it off.
        mComplaintSwitchItemView.setSwitchOn(latest == null ? false : latest.on_off == 1);
    }

    @Override
    public void onSwitchChanged(boolean isOn) {
        presenter.setSwitch(groupId, isOn);
    }

    @Override
    public void showSwitch(boolean isOn) {
        // Keeps the cached bean's on_off in step with the switch; before any bean has arrived,
        // only the view changes.
        if (latest != null) {
            latest.on_off = isOn ? 1 : 0;
        }
        mComplaintSwitchItemView.setSwitchOn(isOn);
    }

    @Override
    public void restoreExit(Exit exit) {
        // Sets the flag on the given object, then rebuilds the whole exit table from
        // this.exit.data, so the row changes only if the object is an element of that list, as the
        // one the click listener picks is.
        exit.repeal = 0;
        exitAdapter.setData(ContentTableBuilder.complaintExitTable(this.exit == null ? null : this.exit.data));
        exitAdapter.notifyDataSetChanged();
    }

    @Override
    public void repealExit(Exit exit) {
        exit.repeal = 1;
        exitAdapter.setData(ContentTableBuilder.complaintExitTable(this.exit == null ? null : this.exit.data));
        exitAdapter.notifyDataSetChanged();
    }

    @Override
    public void restoreLatest(Latest latest) {
        // Same pattern as the exit callbacks: the row changes only if this Latest is an element of
        // this.latest.data.
        latest.repeal = 0;
        latestAdapter.setData(ContentTableBuilder.latestComplaintTable(this.latest == null ? null : this.latest.data));
        latestAdapter.notifyDataSetChanged();
    }

    @Override
    public void repealLatest(Latest latest) {
        latest.repeal = 1;
        latestAdapter.setData(ContentTableBuilder.latestComplaintTable(this.latest == null ? null : this.latest.data));
        latestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the cached beans and groupId are kept.
        ButterKnife.unbind(this);
    }
}
