/*
 * Shows one robot's friend-accept reply in a RecyclerView and loads and saves it through
 * ReplyPresenter. onViewCreated reads the robot id from the "rid" argument, wires the adapter and
 * starts the first load. setData hands each loaded RobotPrivate1 to the adapter. showInfo receives
 * an edited item and either undoes a switch-on that the payment guide claimed or passes the item
 * to saveReply. showReplySaved then makes the working copy the new baseline.
 */
package com.zenlaro.client.feature.robotprivate.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.robotprivate.RobotPrivateActivity;
import com.zenlaro.client.feature.robotprivate.adapter.RobotPrivate1ReplyAdapter;
import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate1Item;
import com.zenlaro.client.feature.robotprivate.presenter.ReplyPresenter;
import com.zenlaro.client.model.bean.robotprivate.RobotPrivate1;

import java.util.HashMap;
import java.util.Map;

/**
 * The reply a robot sends when it accepts a friend request, with its on/off switch.
 */
public class RobotPrivate1ReplyFragment extends BaseLoadView<RecyclerView, RobotPrivate1, RobotPrivate1View, ReplyPresenter>
        implements RobotPrivate1View {

    private RobotPrivate1ReplyAdapter replyAdapter;
    private String robotId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // robotId has to be set before loadData runs, because loadData puts it in the request
        // params.
        robotId = getArguments().getString("rid");
        replyAdapter = new RobotPrivate1ReplyAdapter(getActivity());
        contentView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        contentView.addItemDecoration(new DividerItemDecoration());
        contentView.setAdapter(replyAdapter);
        // This first load is not a pull-to-refresh.
        loadData(false);
    }

    @Override
    public ReplyPresenter createPresenter() {
        return new ReplyPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // rid is the only parameter. HashMap accepts a null value, so a missing argument is still
        // sent as a null entry.
        Map<String, Object> params = new HashMap<>();
        params.put("rid", robotId);
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(RobotPrivate1 data) {
        replyAdapter.setModel(data);
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInfo(RobotPrivate1Item item) {
        // Switching the reply on may be intercepted by the activity's payment guide; the switch is
        // then reverted.
        if (item.original.status != item.current.status && item.current.status == 1
                && ((RobotPrivateActivity) getActivity()).showPaymentGuide()) {
            // Putting the saved status back makes the redrawn switch show its old position, and no
            // save request is made.
            item.current.status = item.original.status;
            replyAdapter.notifyDataSetChanged();
            return;
        }
        // Every other change, switching off included, goes to the presenter with the robot id.
        presenter.saveReply(robotId, item);
    }

    @Override
    public void showEmptyState() {
        // Redraws from the adapter's current model without replacing it.
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReplySaved(RobotPrivate1Item item) {
        // Takes a clone of the working copy as the new baseline that showInfo compares status
        // against, then leaves editing mode before the adapter refreshes this item.
        item.original = item.current.clone();
        item.editing = false;
        replyAdapter.updateReplyStatus(item);
    }
}
