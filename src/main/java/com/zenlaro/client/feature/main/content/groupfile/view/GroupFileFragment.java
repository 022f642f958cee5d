/*
 * Shows a group's file screen: a trial banner, the group-file on/off switch, a storage bar with a
 * used/100MB label, and the file table. onViewCreated reads the group from the arguments and
 * starts loading by gid, and setData then fills the widgets from the loaded GroupFile. Table taps
 * and switch changes are passed to GroupFilePresenter, whose callbacks come back through
 * updateSwitch, loadData and setData.
 */
package com.zenlaro.client.feature.main.content.groupfile.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.SwitchItemView;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.groupfile.adapter.GroupFileTableAdapter;
import com.zenlaro.client.feature.main.content.groupfile.presenter.GroupFilePresenter;
import com.zenlaro.client.model.bean.groupfile.File;
import com.zenlaro.client.model.bean.groupfile.GroupFile;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class GroupFileFragment extends BaseLoadView<View, GroupFile, GroupFileView, GroupFilePresenter>
        implements GroupFileTableAdapter.OnItemActionListener, GroupFileView {
    @Bind(R.id.trial_view)
    TrialView mTrialView;
    @Bind(R.id.group_file_switch_item_view)
    SwitchItemView mGroupFileSwitchItemView;
    @Bind(R.id.group_file_table)
    RecyclerView mGroupFileTable;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.storage)
    TextView mStorage;
    private String groupId;
    private GroupFileTableAdapter tableAdapter;
    private GroupFile groupFile;

    @Override
    public GroupFilePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_file_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold the group parcelable along with the trial and permId values; a
        // missing group would fail at group.gid.
        Group group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permission = getArguments().getInt("permId");
        // groupId must be set before loadData below, which sends it as the gid parameter, and it
        // is reused for switch and delete calls.
        groupId = group.gid;
        tableAdapter = new GroupFileTableAdapter(getActivity(), this);
        mTrialView.updateTrial(group, trial, permission);
        mGroupFileTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mGroupFileTable.setAdapter(tableAdapter);
        loadData(false);
    }

    public GroupFilePresenter newPresenter() {
        return new GroupFilePresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(GroupFile file) {
        groupFile = file;
        // A status of 1 means on; any other value shows the switch off.
        mGroupFileSwitchItemView.setSwitchOn(groupFile.data.status == 1);
        // total_size is treated as bytes and turned into whole megabytes, so 5,767,168 bytes gives
        // 5.5 and then a progress of 5.
        mProgressBar.setProgress((int) (groupFile.data.total_size / 1024f / 1024f));
        mStorage.setText(ResourceHelper.formatFileSize(groupFile.data.total_size) + "/100MB");
        // The adapter recounts rows from the new list, adding the header and, when the list is
        // empty, the placeholder row.
        tableAdapter.setModel(groupFile.data.files);
        tableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSwitchChanged(boolean on) {
        // Reached from the presenter's SwitchEvent handler; the switch is only settled when
        // SetStatusCallback calls updateSwitch.
        presenter.setSwitch(groupId, on);
    }

    @Override
    public void updateSwitch(boolean on) {
        // Keeps the cached status in step with the switch; groupFile is set in setData, so this
        // relies on a load having finished first.
        groupFile.data.status = on ? 1 : 0;
        mGroupFileSwitchItemView.setSwitchOn(on);
    }

    @Override
    public void onDownload(File file) {
        presenter.downloadFile(getActivity(), file);
    }

    @Override
    public void onDelete(File file) {
        presenter.confirmDelete(getActivity(), groupId, file);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is torn down.
        ButterKnife.unbind(this);
    }
}
