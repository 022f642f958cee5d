/*
 * Shows one group's timed notices in a RecyclerView and acts as the presenter's view. It reads the
 * group from its arguments, loads the list by group id, and setData hands the loaded TimedNotice
 * to the adapter. The presenter's calls come back here to save, commit, delete or redraw rows and
 * to show the confirmation and tips dialogs. Rows that are committed or removed are also kept in
 * step with notice.data.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.main.content.reply.timednotice.adapter.TimedNoticeReplyAdapter;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.feature.main.content.reply.timednotice.presenter.TimedNoticeReplyPresenter;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class TimedNoticeListFragment extends BaseLoadView<View, TimedNotice, TimedNoticeView, TimedNoticeReplyPresenter> implements TimedNoticeView {

    private TimedNoticeReplyAdapter adapter;
    private TimedNotice notice;
    /**
     * Set in onViewCreated and used by every request, so loadData must not run before it.
     */
    String groupId;

    @Override
    public void setData(TimedNotice data) {
        setNotice(data);
    }

    @Override
    public TimedNoticeReplyPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold a Group under "group"; if it is missing, the code fails at
        // group.gid.
        Group group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");

        groupId = group.gid;
        adapter = new TimedNoticeReplyAdapter(getActivity(), group, trial, permId);
        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) contentView).addItemDecoration(new DividerItemDecoration());
        ((RecyclerView) contentView).setAdapter(adapter);

        // Runs only after groupId and the adapter exist, since setData writes to the adapter.
        loadData(false);
    }

    public TimedNoticeReplyPresenter newPresenter() {
        return new TimedNoticeReplyPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("gid", groupId);
        map.put("default_ntc", 1);
        presenter.loadData(pullToRefresh, map);
    }

    /**
     * Replaces the adapter's model and redraws every row. The notice must be set before any row is
     * committed or removed, because those steps change notice.data.
     */
    public void setNotice(TimedNotice notice) {
        this.notice = notice;
        adapter.setModel(notice);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoticeItem(TimedNoticeItem item) {
        // Event type 0 arrives here and becomes a save for the current group.
        presenter.saveNotice(groupId, item);
    }

    @Override
    public void removeNoticeItem(TimedNoticeItem item) {
        // Checked before original is overwritten: an empty original nid means the item was new and
        // must be appended to notice.data once.
        boolean isNewItem = TextUtils.isEmpty(item.original.nid);
        // Cloning keeps later changes to edited from altering the committed copy.
        item.original = item.edited.clone();
        if (isNewItem) {
            notice.data.add(item.original);
        }
        adapter.updateReplyState(item);
    }

    @Override
    public void updateNoticeItem(final TimedNoticeItem item) {
        // Saved notices need a confirmed server delete; unsaved ones exist only in the adapter and
        // are dropped with no request.
        if (!TextUtils.isEmpty(item.original.nid)) {  // 已保存
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, item))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {                 // 新增
            adapter.removeReply(item);
        }
    }

    @Override
    public void addNoticeItem(TimedNoticeItem item) {
        // Called after a successful delete; it removes the committed copy from the data and the
        // row from the adapter.
        notice.data.remove(item.original);
        adapter.removeReply(item);
    }

    @Override
    public void showEmptyState() {
        // Event type 2 lands here, and rows redraw from each item's current edit state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSwitchChecked(final boolean switchChecked) {
        // switchChecked picks the grouping or the plain sync message and is handed to the confirm
        // listener.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(switchChecked ? R.string.reply_sync_grouping_confirm :
                        R.string.reply_sync_confirm)
                .setPositiveButton(R.string.ok, new SyncConfirmListener(this, switchChecked))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void hideEmptyState() {
        // Non-cancelable, so the user must choose between the mass-message action and staying.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.timed_notice_disable_tips)
                .setPositiveButton(R.string.timed_notice_goto_mass_message, new MassMessageClickListener(this))
                .setNegativeButton(R.string.timed_notice_stay, null)
                .setCancelable(false)
                .show();
    }
}
