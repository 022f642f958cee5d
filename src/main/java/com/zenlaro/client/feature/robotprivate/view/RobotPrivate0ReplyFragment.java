/*
 * Shows a robot's reply groups in a RecyclerView and its verify text in a label, and lets the user
 * edit that text inline or open a group editor. onViewCreated reads the robot id and a
 * full-of-friends flag from the arguments, gives the id to the presenter, sets up the adapter and
 * starts the first load. Loaded data comes back through setData into showReply, which fills
 * replyData, the label and the adapter. Click handlers and the adapter's group callbacks send
 * changes to the presenter.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate0ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.presenter.GroupPresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Data;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate0Group;

import java.util.HashMap;
import java.util.Map;

public class RobotPrivate0ReplyFragment extends BaseLoadView<View, RobotPrivate0, RobotPrivate0View, GroupPresenter> implements RobotPrivate0ReplyAdapter.GroupActionListener, RobotPrivate0View {

    @Bind(R.id.add)
    Button mAdd;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.edit)
    ImageView mEdit;
    @Bind(R.id.verify_text)
    TextView mVerifyText;
    @Bind(R.id.verify_text_edit_text)
    EditText mVerifyTextEditText;
    @Bind(R.id.verify_text_edit_box)
    LinearLayout mVerifyTextEditBox;

    private RobotPrivate0ReplyAdapter replyAdapter;
    /**
     * Stays null until the first showReply, and the add handler reads it without checking.
     */
    private RobotPrivate0Data replyData;
    private String robotId;
    /**
     * Read once from the arguments; while true, every showReply opens the full-of-friends dialog
     * again.
     */
    private boolean fullOfFriends;

    @Override
    public void setData(RobotPrivate0 data) {
        showReply(data);
    }

    @Override
    public GroupPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.robot_private_0_reply_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is called without a null check, so the fragment must be created with an
        // arguments bundle holding "rid" and "fullOfFriends".
        robotId = getArguments().getString("rid");
        fullOfFriends = getArguments().getBoolean("fullOfFriends");
        // The robot id goes to the presenter before loadData, so the first request is already tied
        // to this robot.
        presenter.setRobotId(robotId);

        replyAdapter = new RobotPrivate0ReplyAdapter(getContext(), this);
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(replyAdapter);

        // Starts the first load with refresh false as soon as the view exists; the result arrives
        // later through setData.
        loadData(false);
    }

    public GroupPresenter newPresenter() {
        return new GroupPresenter();
    }

    @Override
    public void loadData(boolean refresh) {
        // The request parameters hold only the robot id under "rid".
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("rid", robotId);
        presenter.loadData(refresh, paramMap);
    }

    /**
     * Swaps in the whole group list and redraws every row, and saves the data so the add handler
     * can count groups later.
     */
    public void showReply(RobotPrivate0 reply) {
        replyData = reply.data;
        mVerifyText.setText(reply.data.verify_text);
        replyAdapter.setModel(replyData.groups);
        replyAdapter.notifyDataSetChanged();

        if (fullOfFriends) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.robot_private_full_of_friends_tips)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    @OnClick({R.id.add, R.id.edit, R.id.verify_text_edit, R.id.verify_text_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                // a max_groups of 0 falls back to 10
                int max = replyData.max_groups == 0 ? 10 : replyData.max_groups;
                // The editor gets the number of free slots; for example, with max_groups 0 and 3
                // groups, max becomes 10 and availGroupCount is 10 - 3 = 7.
                openGroupEditor(max - replyData.groups.size());
                break;
            case R.id.edit:
                // Enters edit mode: the box starts with the label's current text, the label and
                // pencil are hidden, and the cursor goes to the end.
                mVerifyTextEditText.setText(mVerifyText.getText());
                mVerifyText.setVisibility(View.GONE);
                mVerifyTextEditBox.setVisibility(View.VISIBLE);
                mVerifyTextEditText.setSelection(mVerifyTextEditText.getText().length());
                mEdit.setVisibility(View.GONE);
                break;
            case R.id.verify_text_edit:
                // Text longer than 40 characters is refused with a dialog, and the edit box stays
                // open; exactly 40 characters is accepted.
                if (mVerifyTextEditText.getText().length() > 40) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.dialog_title)
                            .setMessage(R.string.robot_private_0_verify_text_too_long)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                    return;
                }

                mVerifyTextEditBox.setVisibility(View.GONE);
                mVerifyText.setVisibility(View.VISIBLE);
                mEdit.setVisibility(View.VISIBLE);
                // The new text goes to the presenter through setRobotNick; the label itself is not
                // set from the box here.
                presenter.setRobotNick(mVerifyTextEditText.getText().toString());
                break;
            case R.id.verify_text_cancel:
                // Cancel only swaps the visibility back; whatever was typed stays in the box until
                // the next edit replaces it.
                mVerifyTextEditBox.setVisibility(View.GONE);
                mVerifyText.setVisibility(View.VISIBLE);
                mEdit.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void openGroupEditor(int availGroupCount) {
        Intent intent = new Intent(getActivity(), RobotPrivate0GroupEditActivity.class);
        intent.putExtra("rid", robotId);
        intent.putExtra("availGroupCount", availGroupCount);
        getActivity().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass teardown, which nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void onGroupSwitch(RobotPrivate0Group group, int status) {
        // The adapter's switch callback is passed straight to the presenter with the group and the
        // new status.
        presenter.setGroupStatus(group, status);
    }

    @Override
    public void onGroupDelete(RobotPrivate0Group group) {
        presenter.removeGroup(group);
    }
}
