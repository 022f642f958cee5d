/*
 * Shows a group's check-in replies in a RecyclerView and loads them through the presenter, using
 * the group id and an ongoing or finished type taken from the fragment arguments. The loaded
 * CheckIn is kept both here and in the adapter, and updateReply and removeReply keep the two in
 * line after a save or a delete. Deleting a stored reply and syncing all replies each ask for
 * confirmation first, and the dialog listener then calls the presenter with groupId.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInReplyAdapter;
import com.zenlaro.client.feature.main.content.reply.checkin.presenter.CheckInPresenter;
import com.zenlaro.client.model.bean.reply.checkin.CheckIn;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

/**
 * 打卡消息
 */
public class CheckInReplyFragment extends BaseLoadView<View, CheckIn, CheckInReplyMvpView, CheckInPresenter> implements CheckInReplyMvpView {

    /**
     * Package-private so the delete and sync dialog listeners can pass it to the presenter.
     */
    String groupId;
    private boolean ongoing;

    private CheckInReplyAdapter adapter;
    /**
     * Only assigned in setData, so updateReply and removeReply need a load to have finished first.
     */
    private CheckIn checkIn;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must hold a "group" parcelable, because its gid is read right away.
        Group group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;
        ongoing = getArguments().getBoolean("ongoing");
        // Set on the presenter before the first load below.
        presenter.setFilterFlag(ongoing);

        adapter = new CheckInReplyAdapter(getActivity(), group, trial, permId, ongoing);
        ((RecyclerView)contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView)contentView).addItemDecoration(new DividerItemDecoration());
        ((RecyclerView)contentView).setAdapter(adapter);

        loadData(false);
    }

    @Override
    public CheckInPresenter createPresenter() {
        return new CheckInPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // Ongoing maps to type 0 and anything else to 1, so ongoing=true sends gid plus type 0.
        params.put("type", ongoing ? 0 : 1);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(CheckIn data) {
        this.checkIn = data;
        adapter.setModel(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addReply(CheckInItem reply) {
        presenter.saveReply(groupId, reply);
    }

    @Override
    public void updateReply(CheckInItem reply) {
        // This is checked before saved is overwritten. An empty cid marks a reply that was never
        // stored, so its new saved copy is appended to the model.
        boolean isNew = TextUtils.isEmpty(reply.saved.cid);
        reply.saved = reply.copy.clone();
        if (isNew) {
            checkIn.data.add(reply.saved);
        }
        adapter.markAsSaved(reply);
    }

    @Override
    public void deleteReply(CheckInItem reply) {
        // Replies with a cid need confirmation and a presenter call. Unsaved ones are simply
        // dropped from the list.
        if (!TextUtils.isEmpty(reply.saved.cid)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new DeleteReplyListener(this, reply))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            adapter.removeItem(reply);
        }
    }

    @Override
    public void removeReply(CheckInItem reply) {
        // Matches by the saved object, which is the instance updateReply adds to the model.
        checkIn.data.remove(reply.saved);
        adapter.removeItem(reply);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void confirmSync() {
        // The message resource is rendered as HTML before it is shown.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.dialog_title)
                .setMessage(Html.fromHtml(ResourceHelper.getString(R.string.check_in_reply_sync_confirm)))
                .setPositiveButton(R.string.ok, new SyncConfirmListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void openDetail(CheckInItem reply) {
        Intent intent = new Intent(getActivity(), CheckInDetailActivity.class);
        intent.putExtra("cid", reply.saved.cid);
        getActivity().startActivity(intent);
    }

}
