/*
 * Shows the group groupings in a RecyclerView and lets the user add, edit or delete them. onCreate
 * sets up the list and asks GroupListPresenter for data with an empty parameter map. The presenter
 * answers through setData, which keeps the response and hands it to the adapter. Add and edit open
 * GroupGroupingDetailActivity for a result, passing the groups already held by other groupings,
 * and a RESULT_OK reply triggers a refresh load. Delete goes through a confirmation dialog to the
 * presenter, which reports back through onGroupGroupingRemoved.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingAdapter;
import com.zenlaro.client.feature.groupgrouping.presenter.GroupListPresenter;
import com.zenlaro.client.model.bean.groupgrouping.GroupGrouping;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupGroupingActivity extends BaseMvpActivity<RecyclerView, GroupGrouping, GroupGroupingView, GroupListPresenter> implements GroupGroupingAdapter.GroupGroupingActionListener, GroupGroupingView {

    /**
     * Request code for the detail screen; onActivityResult reloads only when both this code and
     * RESULT_OK match.
     */
    private static final int REQUEST_CODE = 0;

    private GroupGroupingAdapter adapter;
    /**
     * Holds the last response from setData. It stays null until the first load returns, which is
     * why onAddOrEdit checks it.
     */
    private GroupGrouping groupGrouping;


    @NonNull
    @Override
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_grouping);
        // Binding must follow setContentView so the back view can be found.
        ButterKnife.bind(this);

        adapter = new GroupGroupingAdapter(this, this);
        contentView.setLayoutManager(new LinearLayoutManager(this));
        contentView.addItemDecoration(new DividerItemDecoration());
        contentView.setAdapter(adapter);

        // The first load is not a pull-to-refresh; the reloads after the detail screen returns
        // pass true.
        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        presenter.loadData(pullToRefresh, map);
    }

    @Override
    public void setData(GroupGrouping response) {
        groupGrouping = response;
        adapter.setModel(groupGrouping);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public void onAddOrEdit(GroupGroupingData data) {
        Intent intent = new Intent(this, GroupGroupingDetailActivity.class);
        // A null data means add, so no extra is put and the detail screen starts a new grouping.
        if (data != null) {
            intent.putExtra("groupGrouping", data);
        }
        if (groupGrouping != null && !ResourceHelper.isListEmpty(groupGrouping.data)) {
            // Groups already taken by the other groupings, so the detail screen can leave them out
            List<Group> groups = new ArrayList<>();
            for (GroupGroupingData item : groupGrouping.data) {
                // The grouping being edited is skipped by ggid so that its own groups stay
                // selectable. For example, with A{g1} and B{g2,g3}, editing A passes [g2,g3],
                // while adding passes [g1,g2,g3].
                if (data != null && TextUtils.equals(item.ggid, data.ggid)) {
                    continue;
                }
                groups.addAll(item.groups);
            }
            // The cast holds because groups was created as an ArrayList above.
            intent.putParcelableArrayListExtra("otherGroupGroupingGroups", (ArrayList<Group>) groups);
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onDelete(GroupGroupingData data) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.delete_confirm)
                .setPositiveButton(R.string.ok, new DeleteConfirmListener(this, data))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onGroupGroupingRemoved(GroupGroupingData groupGroupingData) {
        // Removal uses the list's equality rule, and the whole list is then redrawn. groupGrouping
        // must already have been filled by setData.
        groupGrouping.data.remove(groupGroupingData);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            loadData(true);
        }
    }
}
