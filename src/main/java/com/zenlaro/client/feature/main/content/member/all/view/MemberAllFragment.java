/*
 * Shows a group's members in a table with a nickname filter, checkboxes for batch removal and a
 * dialog for changing a member's level. Loaded data arrives through setData, which keeps the full
 * MemberAll and filters it by the search text into visibleMembers. It also resets selectedFlags to
 * one slot more than the number of visible rows, with slot 0 for the select-all header. Cell
 * clicks toggle those flags or open the level dialog. Presenter callbacks then either remove
 * members and refilter, or change one member's level and rebuild the table.
 */
package com.zenlaro.client.feature.main.content.member.all.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.member.MemberActions;
import com.zenlaro.client.feature.main.content.member.all.presenter.MemberAllPresenter;
import com.zenlaro.client.model.bean.member.Member;
import com.zenlaro.client.model.bean.member.all.MemberAll;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * description : 群成员 Tab
 */
public class MemberAllFragment extends BaseLoadView<View, MemberAll, MemberAllView, MemberAllPresenter>
        implements TableAdapter.OnCellClickListener, MemberAllView {

    @Bind(R.id.trial_view) TrialView mTrialView;
    @Bind(R.id.username_input) EditText mUsernameInput;
    @Bind(R.id.kick_out_batch) Button mKickOutBatch;
    @Bind(R.id.member_table) RecyclerView mMemberTable;

    private TableAdapter tableAdapter;
    /**
     * Package-visible so the level dialog listener can read it; set from the group argument in
     * onViewCreated.
     */
    String groupId;
    /**
     * Computed once per view creation; it controls the batch button's visibility and is passed
     * into every table build.
     */
    private boolean canKickOut;
    /**
     * The full unfiltered result, kept so a new search or a removal can refilter without
     * reloading.
     */
    private MemberAll memberAll;
    private List<Member> visibleMembers;
    /**
     * Index 0 is the select-all header flag; index i (i >= 1) belongs to visibleMembers.get(i-1).
     */
    private boolean selectedFlags[];

    @Override
    public MemberAllPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_all_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a "group" Parcelable in the arguments; groupId and the kick-out permission both
        // come from it.
        Group group = (Group) getArguments().getParcelable("group");
        boolean isTrial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;
        canKickOut = MemberActions.isRobotGroup(group);

        tableAdapter = new TableAdapter(getActivity());
        tableAdapter.setOnCellClickListener(this);
        // init views
        mTrialView.updateTrial(group, isTrial, permId);
        mKickOutBatch.setVisibility(canKickOut ? View.VISIBLE : View.GONE);
        mMemberTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mMemberTable.setAdapter(tableAdapter);
        // 加载数据
        loadData(false);
    }

    public MemberAllPresenter newPresenter() {
        return new MemberAllPresenter();
    }

    @Override
    public void loadData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        // The request carries only the group id; name filtering happens locally in filterMembers.
        params.put("gid", groupId);
        presenter.loadData(isRefresh, params);
    }

    @OnClick({R.id.search, R.id.kick_out_batch})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.search:
                // Search reapplies the current input to the cached data without a network request.
                setData(memberAll);
                break;
            case R.id.kick_out_batch:
                // The selection comes from the current flags. The presenter then shows either a
                // confirmation dialog or an empty-selection toast, and "member" is passed through
                // as the delete type.
                List<Member> selectedMembers = MemberActions.getSelectedMembers(selectedFlags, visibleMembers);
                presenter.deleteMembers(getActivity(), groupId, selectedMembers, "member");
                break;
        }
    }

    @Override
    public void setData(MemberAll results){
        memberAll = results;
        visibleMembers = filterMembers();
        // Flags are recreated on every setData, so a search, reload or removal clears the
        // selection; 3 visible members give 4 slots.
        selectedFlags = new boolean[ResourceHelper.getListSize(visibleMembers)+1];
        tableAdapter.setData(ContentTableBuilder.memberLevelTable(visibleMembers, selectedFlags, canKickOut, memberAll.modifyLevel));
        tableAdapter.notifyDataSetChanged();
    }

    private List<Member> filterMembers(){
        String keyword = mUsernameInput.getText().toString();
        List<Member> newList = new ArrayList<>();
        // Matching is a case-sensitive substring test on the nickname, so an empty input keeps
        // every member.
        for(Member m : memberAll.members)if(m.nickname.contains(keyword))newList.add(m);
        return newList;
    }

    @Override
    public void onCellClick(int row, int column) {
        // Clicks do nothing while the filtered list is empty.
        if(ResourceHelper.isListEmpty(visibleMembers))return;
        // Column 2 holds the checkboxes, and row 0 is the header.
        if(column == 2){
            selectedFlags[row] = !selectedFlags[row];
            if(row == 0){
                // Toggling the header copies its new value to every row, so checking it selects
                // all visible members.
                for(int i=1; i<selectedFlags.length; i++)selectedFlags[i] = selectedFlags[row];
            }else{
                boolean checkAll = true;
                // Toggling a row recomputes the header: it becomes true only when every row flag
                // is true, so unchecking one row clears select-all.
                for(int i=1; i< selectedFlags.length; i++)if(!selectedFlags[i]){checkAll = false;break;}
                selectedFlags[0] = checkAll;
            }
            tableAdapter.setData(ContentTableBuilder.memberLevelTable(visibleMembers, selectedFlags, canKickOut, memberAll.modifyLevel));
            tableAdapter.notifyDataSetChanged();

        }else if(memberAll.modifyLevel==1 && (row > 0) && (column == 1)){
            // Level editing needs modifyLevel == 1 and a data row in column 1; row r maps to
            // visibleMembers.get(r-1) because row 0 is the header.
            Member clickMember = visibleMembers.get(row-1);
            // Members at level 0 open no dialog.
            if(clickMember.level == 0)return;
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.member_level_dialog_view, null);
            RadioGroup radioGroup = (RadioGroup) customView.findViewById(R.id.radio_group);
            // Levels 1 and -1 preselect the first radio button; any other level preselects the
            // second.
            radioGroup.check((clickMember.level == 1 || clickMember.level == -1) ? R.id.member_level_1 : R.id.member_level_2);
            new AlertDialog.Builder(getActivity())
                    .setView(customView)
                    .setPositiveButton(R.string.ok, new LevelDialogClickListener(this, radioGroup, clickMember))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }

    }

    @Override
    public void onMembersRemoved(List<Member> theRemoved) {
        // Removes by equals against the Member instances the callback carried, then refilters,
        // which also clears the selection.
        memberAll.members.removeAll(theRemoved);
        setData(memberAll);
    }

    @Override
    public void onMemberLevelChanged(Member clickMember, int newLevel, String levelName) {
        // Changes the shared Member in place. Because visibleMembers holds the same objects,
        // rebuilding the table shows the new level without refiltering, and the current selection
        // is kept.
        clickMember.level = newLevel;
        tableAdapter.setData(ContentTableBuilder.memberLevelTable(visibleMembers, selectedFlags, canKickOut, memberAll.modifyLevel));
        tableAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        ButterKnife.unbind(this);
    }
}
