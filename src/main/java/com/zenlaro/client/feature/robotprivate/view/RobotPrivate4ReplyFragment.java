/*
 * Lists one robot's keyword-to-group rules and keeps a local RobotPrivate4 in step with saves and
 * deletes made through KeywordPresenter. The robot id comes from the "rid" argument and is passed
 * to every load, save and delete call. setData keeps the loaded model and gives it to the adapter.
 * showReplyItem saves an edited rule unless the payment guide blocks switching it on, and
 * showEditDialog removes a rule. updateItem and removeItem then apply a finished save or delete to
 * both robotPrivate4.data and the adapter.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate4ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;
import com.zenlaro.client.feature.robotprivate.presenter.KeywordPresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate4;

import java.util.HashMap;
import java.util.Map;

/**
 * Rules "a friend sends a keyword, the robot invites the friend to a group": list, add, edit,
 * switch and delete.
 */
public class RobotPrivate4ReplyFragment extends BaseLoadView<RecyclerView, RobotPrivate4, RobotPrivate4View, KeywordPresenter>
        implements RobotPrivate4View {

    private RobotPrivate4ReplyAdapter replyAdapter;
    /**
     * Kept so that updateItem and removeItem can change its data list. It is null until setData
     * runs, so both of those depend on a load having finished first.
     */
    private RobotPrivate4 robotPrivate4;
    /**
     * Package-private and set from the "rid" argument in onViewCreated.
     */
    String robotId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        robotId = getArguments().getString("rid");
        // Unlike the friend-reply adapter, this adapter is also given the robot id.
        replyAdapter = new RobotPrivate4ReplyAdapter(getActivity(), robotId);
        contentView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        contentView.addItemDecoration(new DividerItemDecoration());
        contentView.setAdapter(replyAdapter);
        loadData(false);
    }

    @Override
    public KeywordPresenter createPresenter() {
        return new KeywordPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", robotId);
        // rid is the only parameter sent with the load.
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(RobotPrivate4 data) {
        // The same object is given to the adapter, so later changes to its data list are what the
        // adapter redraws.
        robotPrivate4 = data;
        replyAdapter.setModel(robotPrivate4);
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReplyItem(RobotPrivate4ReplyItem item) {
        // Switching a rule on may be intercepted by the activity's payment guide; the edited
        // status is then reverted.
        if (item.original.status != item.edited.status && item.edited.status == 1
                && ((RobotPrivateActivity) getActivity()).showPaymentGuide()) {
            // Putting the saved status back makes the redrawn switch show its last saved state,
            // and no save request is sent.
            item.edited.status = item.original.status;
            replyAdapter.notifyDataSetChanged();
            return;
        }
        // Every other edit, disabling included, is sent to the presenter with the robot id.
        presenter.saveKeyword(robotId, item);
    }

    @Override
    public void showEditDialog(final RobotPrivate4ReplyItem item) {
        // A saved rule is deleted on the server after confirmation; an unsaved one only leaves the
        // list.
        if (!TextUtils.isEmpty(item.original.pid)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.delete_confirm)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The delete request starts only on the positive button; the negative
                            // button just closes the dialog.
                            presenter.deleteKeyword(robotId, item);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            // A rule with no pid was never saved, so only its row goes. robotPrivate4.data is left
            // alone because updateItem adds a rule there only after its first save.
            replyAdapter.removeReply(item);
        }
    }

    @Override
    public void showEmptyState() {
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateItem(RobotPrivate4ReplyItem item) {
        // Read before original is overwritten; an empty pid means the rule is not yet in
        // robotPrivate4.data, so it is appended exactly once.
        boolean isEmpty = TextUtils.isEmpty(item.original.pid);
        item.original = item.edited.clone();
        item.editing = false;
        if (isEmpty) {
            robotPrivate4.data.add(item.original);
        }
        // The adapter refreshes the row after the model list has changed, so both agree.
        replyAdapter.updateReply(item);
    }

    @Override
    public void removeItem(RobotPrivate4ReplyItem item) {
        // List.remove drops the first element equal to item.original. If no element matches, data
        // stays unchanged while the row is still removed.
        robotPrivate4.data.remove(item.original);
        replyAdapter.removeReply(item);
    }
}
