/*
 * Shows a paged list of topics for one group and lets the user add, open, delete and sync topics
 * and toggle settings. The group, trial flag and permId come from the fragment arguments. Loads go
 * through the presenter, and results come back through setData and showSettings. lastTopicId is
 * the paging cursor shared with GroupTopicScrollListener, and it decides whether a result replaces
 * the list or extends it. Delete and sync wait for dialog confirmation, and setting edits are made
 * on a clone that is passed to saveSettings.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.app.Activity;
import android.content.Intent;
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
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.grouptopic.presenter.GroupTopicListPresenter;
import com.zenlaro.client.feature.main.content.grouptopic.adapter.GroupTopicAdapter;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.model.bean.grouptopic.GroupTopic;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicData;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSetting;
import com.zenlaro.client.model.bean.grouptopic.GroupTopicSettings;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

/**
 * FileName：com.zenlaro.client.feature.main.content.grouptopic.view.GroupTopicFragment.java
 */
public class GroupTopicFragment
        extends BaseLoadView<View, GroupTopic, GroupTopicView, GroupTopicListPresenter>
        implements TableAdapter.OnCellClickListener, GroupTopicAdapter.ActionListener, GroupTopicView {
    
    /**
     * Request code for the add-topic screen; onActivityResult matches against it.
     */
    private static final int REQUEST_ADD_TOPIC = 0;
    
    /**
     * Holds every page loaded so far. A first-page load replaces it, and each later page is
     * appended to it.
     */
    GroupTopic topics;
    private GroupTopicSettings settings;
    private GroupTopicAdapter adapter;
    
    Group group;
    /**
     * Sent as last_tid. An empty value means the first page. GroupTopicScrollListener sets it to
     * the talk_id of the last loaded item before loading more.
     */
    String lastTopicId;
    
    @Nullable @Override 
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // inflating layout
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, 
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // group must be read before the adapter is built and before loadData runs, because both
        // use it and loadData dereferences group.gid.
        group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        // initial adapter
        adapter = new GroupTopicAdapter(getActivity(), group, trial, permId, this);
        // initial recycler view
        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        // set decoration for item divider
        ((RecyclerView) contentView).addItemDecoration(new DividerItemDecoration());
        // set data adapter
        ((RecyclerView) contentView).setAdapter(adapter);
        ((RecyclerView) contentView).addOnScrollListener(new GroupTopicScrollListener(this));
        // load data
        lastTopicId = "";
        // lastTopicId was reset to "" just before this call, so the first result replaces the list
        // instead of being appended.
        loadData(false);
        loadSettings();
    }

    @Override
    public GroupTopicListPresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * createPresenter delegates to this public method, so a subclass can return a different
     * presenter by overriding it.
     */
    public GroupTopicListPresenter buildPresenter() {
        return new GroupTopicListPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // for request params
        Map<String, Object> params = new HashMap<>();
        // setting last topic id according to last topic data
        params.put("gid", group.gid);
        // Either "" or the talk_id that the scroll listener took from the last loaded topic.
        params.put("last_tid", lastTopicId);
        // loading data
        presenter.loadData(pullToRefresh, params);
    }

    // load setting informations data 
    private void loadSettings() {
        // loading settings
        presenter.loadSettings(group.gid);
    }
    
    @Override 
    public void setData(GroupTopic topics) {
        // The cursor picks the mode: when it is empty, the whole model is replaced; otherwise the
        // new page is appended. For example, with 20 topics loaded and a next page of 20, the list
        // grows to 40. An empty next page only shows a toast and returns without notifying the
        // adapter.
        if (TextUtils.isEmpty(lastTopicId)) {
            this.topics = topics;
        } else {
            if (ResourceHelper.isListEmpty(topics.data)) {
                UiUtils.showToastRes(R.string.no_more_data);
                return;
            } else {
                // This branch runs only when lastTopicId is non-empty, and the scroll listener
                // sets a non-empty value only from a non-null topics list.
                this.topics.data.addAll(topics.data);
            }
        }
        adapter.setModel(this.topics);
        adapter.notifyDataSetChanged();
    }

    @Override 
    public void showSettings(GroupTopicSettings settings) {
        this.settings = settings;
        // show settings
        adapter.setSettings(this.settings, this);
        // processing detail expand state
        if (settings.data.size() > 2) {
            // When the settings list has more than two entries, the third one (index 2) with
            // switch_type 0 drives the detail-expanded state, and status 1 means expanded. With
            // two or fewer entries the state is left as it was.
            GroupTopicSetting setting = settings.data.get(2);
            if (setting.switch_type == 0) {
                adapter.setDetailExpanded(settings.data.get(2).status == 1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteClick(final GroupTopicData topicData) {
        // The negative button has no listener, so it only closes the dialog. Deletion starts only
        // from DeleteConfirmListener.
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.delete_confirm)
            .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, topicData))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    @Override 
    public void removeTopic(GroupTopicData topicData) {
        // Removal relies on GroupTopicData equality. If nothing matches, the list stays the same
        // but the adapter is still refreshed.
        topics.data.remove(topicData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick() {
        // add topic
        Intent intent = new Intent(getActivity(), GroupTopicAddActivity.class);
        intent.putExtra("group", group);
        startActivityForResult(intent, REQUEST_ADD_TOPIC);
    }

    @Override
    public void onSyncClick() {
        new AlertDialog.Builder(getActivity())
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.group_topic_setting_sync_confirm)
            .setPositiveButton(R.string.ok, new SyncConfirmListener(this))
            .setNegativeButton(R.string.cancel, null)
            .show();
    }

    @Override
    public void onTopicClick(GroupTopicData topicData) {
        // detail group topic
        Intent intent = new Intent(getActivity(), GroupTopicDetailActivity.class);
        intent.putExtra("group", group);
        intent.putExtra("groupTopicData", topicData);
        startActivity(intent);
    }

    @Override 
    public void onCellClick(int row, int cell) {
        // Row 0 and every cell other than 1 are ignored. Row n edits settings entry n - 1, so row
        // 3 toggles index 2. Status 0 becomes 1, and any other value becomes 0.
        if (row > 0 && cell == 1) {
            // update adapter data
            GroupTopicSettings newSettings = settings.clone();
            GroupTopicSetting setting = newSettings.data.get(row - 1);
            setting.status = setting.status == 0 ? 1 : 0;
            // update data to service
            presenter.saveSettings(group.gid, newSettings);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen reloads, and it starts again from the first
        // page.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_TOPIC) {
            lastTopicId = "";
            loadData(true);
        }
    }

    @Override 
    public void updateSwitch(boolean interval) {
        // update adapter
        GroupTopicSettings newSettings = settings.clone();
        // This acts only when a third setting exists with switch_type 0; otherwise the call does
        // nothing. The adapter receives the edited clone before the save, while this.settings
        // keeps the previous object.
        if (newSettings.data.size() > 2) {
            GroupTopicSetting setting = newSettings.data.get(2);
            if (setting.switch_type == 0) {
                setting.status = interval ? 1 : 0;
                adapter.setSettings(newSettings, this);
                // update state to service
                presenter.saveSettings(group.gid, newSettings);
            }
        }
    }
    
}
