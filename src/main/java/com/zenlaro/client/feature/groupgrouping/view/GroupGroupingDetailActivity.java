/*
 * Edits one group grouping: its title and the set of groups it holds. onCreate reads the grouping
 * to edit, and the groups that other groupings already hold, from the intent. It then fills the
 * adapter with every account group minus those, and either starts a blank grouping or restores the
 * existing title and selection. onClick handles back, save, cancel and delete. Save and delete go
 * through GroupGroupingPresenter, which calls onSaveSuccess or onDeleteSuccess, and both return
 * RESULT_OK so that the list screen reloads.
 */
package com.zenlaro.client.feature.groupgrouping.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.groupgrouping.adapter.GroupGroupingGroupAdapter;
import com.zenlaro.client.feature.groupgrouping.presenter.GroupGroupingPresenter;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.groupgrouping.GroupGroupingData;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupGroupingDetailActivity extends BaseMvpCompatActivity<GroupGroupingDetailView, GroupGroupingPresenter> implements GroupGroupingDetailView {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.group_grouping_title)
    EditText mGroupGroupingTitle;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.cancel_button)
    Button mCancelButton;

    private GroupGroupingGroupAdapter groupAdapter;
    /**
     * Package-visible so that DeleteDialogListener can read it. After onCreate it is never null:
     * it holds either the passed grouping or a fresh one.
     */
    GroupGroupingData groupGroupingData;

    @Override
    @NonNull
    public GroupGroupingPresenter createPresenter() {
        return new GroupGroupingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_grouping_detail);
        // Binding must follow setContentView so the @Bind fields find their views.
        ButterKnife.bind(this);

        // This is null when the list screen started an add. The second extra is absent when the
        // list was empty or had not loaded yet.
        groupGroupingData = getIntent().getParcelableExtra("groupGrouping");
        List<Group> otherGroupGroupingGroups = getIntent().getParcelableArrayListExtra("otherGroupGroupingGroups");
        groupAdapter = new GroupGroupingGroupAdapter(this);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        mRecyclerView.setAdapter(groupAdapter);

        // Groups from all seven AccountManager lists are combined in this fixed order before any
        // filtering.
        List<Group> groups = new ArrayList<>();
        groups.addAll(AccountManager.getBasicGroups());
        groups.addAll(AccountManager.getGroupsPerm3());
        groups.addAll(AccountManager.getGroupsPerm4());
        groups.addAll(AccountManager.getGroupsPerm5());
        groups.addAll(AccountManager.getAdvancedGroups());
        groups.addAll(AccountManager.getUltimateGroups());
        groups.addAll(AccountManager.getEnterpriseGroups());
        // Groups that belong to another grouping cannot be picked here
        if (!ResourceHelper.isListEmpty(otherGroupGroupingGroups)) {
            // removeAll matches by Group.equals, so a group is hidden only if it equals one held
            // elsewhere. For example, offered [g1,g2,g3] with others [g2] leaves [g1,g3].
            groups.removeAll(otherGroupGroupingGroups);
        }

        groupAdapter.setModel(groups);

        // Add mode: a new empty grouping is filled on save, the heading switches to the add text
        // and cancel is hidden.
        if (groupGroupingData == null) {
            groupGroupingData = new GroupGroupingData();
            mTitle.setText(R.string.group_grouping_add);
            mCancelButton.setVisibility(View.GONE);
        } else {
            mGroupGroupingTitle.setText(groupGroupingData.title);
            // Edit mode preselects the grouping's own groups among those offered.
            groupAdapter.restoreSelection(groupGroupingData.groups);
        }
    }

    @OnClick({R.id.back, R.id.save_button, R.id.cancel_button, R.id.delete_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_button:
                // Save checks the title first, then the selection. Each failure shows a toast and
                // keeps the screen open without touching groupGroupingData.
                String title = mGroupGroupingTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    UiUtils.showToastRes(R.string.group_grouping_title_empty);
                    break;
                }
                List<Group> selectedGroups = groupAdapter.getSelectedGroups();
                if (ResourceHelper.isListEmpty(selectedGroups)) {
                    UiUtils.showToastRes(R.string.group_grouping_groups_empty);
                    break;
                }
                // The fields are written only after both checks pass. The screen closes only when
                // the presenter calls onSaveSuccess.
                groupGroupingData.title = title;
                groupGroupingData.groups = selectedGroups;
                presenter.saveGroup(groupGroupingData);
                break;
            case R.id.cancel_button:
                finish();
                break;
            case R.id.delete_button:
                // A grouping with no ggid, as in add mode, has nothing to delete, so the screen
                // just closes without a result.
                if (TextUtils.isEmpty(groupGroupingData.ggid)) {
                    finish();
                    break;
                }
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_title)
                        .setMessage(R.string.delete_confirm)
                        .setPositiveButton(R.string.ok, new DeleteDialogListener(this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    @Override
    public void onDeleteSuccess() {
        // RESULT_OK makes GroupGroupingActivity reload its list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveSuccess() {
        setResult(RESULT_OK);
        finish();
    }
}
