/*
 * Lists a group's inactive members, filtered by a day count typed by the user, in a table whose
 * rows can be selected and removed in a batch. onViewCreated reads the group from the arguments,
 * builds the adapter and starts the first load. Results arrive through setData, and showData
 * rebuilds the table with a fresh selection array. Cell clicks flip flags in that array. The
 * kick-out button, shown only for groups MemberActions.isRobotGroup accepts, hands the selected
 * members to the presenter, whose callback then calls removeMembers.
 */
package com.zenlaro.client.feature.main.content.member.inactive.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.member.MemberActions;
import com.zenlaro.client.feature.main.content.member.inactive.presenter.MemberInactivePresenter;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.inactive.MemberInactive;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberInactiveFragment extends BaseLoadView<View, MemberInactive, MemberInactiveView, MemberInactivePresenter> implements TableAdapter.OnCellClickListener,
        MemberInactiveView {

    /**
     * Set once in onViewCreated; it controls the kick-out button's visibility and is also passed
     * to ContentTableBuilder.memberTable.
     */
    private boolean canKickOut;
    private String groupId;
    private MemberInactive inactiveData;
    private TableAdapter adapter;
    @Bind(R.id.trial_view)
    TrialView mTrialView;
    @Bind(R.id.day_count_input)
    EditText mDayCountInput;
    @Bind(R.id.kick_out_batch)
    Button mKickOutBatch;
    @Bind(R.id.member_table)
    RecyclerView mMemberTable;
    /**
     * Indexed like table rows and reallocated all false on every showData, so a reload or a
     * removal clears the selection.
     */
    private boolean[] selected;

    @Override
    public void setData(MemberInactive baseBean) {
        showData(baseBean);
    }

    @Override
    public MemberInactivePresenter createPresenter() {
        return createInactivePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.member_inactive_fragment, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with a group argument, because gid is read from it
        // immediately.
        Group group = getArguments().getParcelable("group");
        boolean isTrial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");

        groupId = group.gid;
        canKickOut = MemberActions.isRobotGroup(group);

        adapter = new TableAdapter(getActivity());
        adapter.setOnCellClickListener(this);

        mTrialView.updateTrial(group, isTrial, permId);
        mKickOutBatch.setVisibility(canKickOut ? View.VISIBLE : View.GONE);
        // Starting the day field at 1 gives the first load a number that parses.
        mDayCountInput.setText("1");
        mMemberTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mMemberTable.setAdapter(adapter);
        loadData(false);
    }

    public MemberInactivePresenter createInactivePresenter() {
        return new MemberInactivePresenter();
    }

    @OnClick({R.id.query, R.id.kick_out_batch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.query:
                loadData(true);
                break;
            case R.id.kick_out_batch:
                // The flags are resolved against the current data list by MemberActions.
                List<Member> members = MemberActions.getSelectedMembers(selected, inactiveData.data);
                presenter.deleteMembers(getActivity(), groupId, members, "inactive");
                break;
        }
    }

    @Override
    public void removeMembers(List<Member> members) {
        // removeAll matches by Member equality; showData then rebuilds the table and resets every
        // flag.
        inactiveData.data.removeAll(members);
        showData(inactiveData);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // Empty or non-numeric input makes parseInt throw, so no request is sent and a toast is
        // shown instead. Because the presenter call sits in the same try, any exception it throws
        // shows the same toast.
        try {
            params.put("day", Integer.parseInt(mDayCountInput.getText().toString()));
            presenter.loadData(pullToRefresh, params);
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToastRes(R.string.member_inactive_day_input_error);
        }
    }

    public void showData(MemberInactive data) {
        // The data is stored first because the new selection array is sized from it; three
        // members, for example, give a length of 4.
        inactiveData = data;
        // slot 0 holds the "select all" state of the header row
        selected = new boolean[ResourceHelper.getListSize(this.inactiveData.data) + 1];
        adapter.setData(ContentTableBuilder.memberTable(inactiveData.data, selected, canKickOut));
        adapter.refresh();
    }

    @Override
    public void onCellClick(int row, int column) {
        // Only column 2 toggles selection, and clicks do nothing while the list is empty.
        if (!ResourceHelper.isListEmpty(inactiveData.data) && column == 2) {
            selected[row] = !selected[row];
            if (row != 0) {
                // Toggling a member row recomputes the header flag, which is set only when every
                // row from 1 upward is selected. With three members, selecting rows 1, 2 and 3
                // turns slot 0 on, and clearing any one of them turns it off.
                boolean someNotSelected = false;
                for (int i = 1; i < selected.length; i++) {
                    if (!selected[i]) {
                        someNotSelected = true;
                        break;
                    }
                }
                selected[0] = !someNotSelected;
            } else {
                // Toggling the header copies its new state to every member row, selecting or
                // clearing all of them at once.
                for (int i = 1; i < selected.length; i++) {
                    selected[i] = selected[0];
                }
            }
            adapter.setData(ContentTableBuilder.memberTable(inactiveData.data, selected, canKickOut));
            adapter.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
