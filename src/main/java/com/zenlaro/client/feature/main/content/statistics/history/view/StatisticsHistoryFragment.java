/*
 * Shows a group's statistics history in a RecyclerView. When the view is created, it reads the
 * group, trial flag and permission id from the arguments, builds the adapter with a refresh
 * listener that points back here, and starts the first load. Each load sends the group id and the
 * adapter's current start and end times to the presenter. Results come back through setData, which
 * passes the model to the adapter and redraws the list.
 */
package com.zenlaro.client.feature.main.content.statistics.history.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryAdapter;
import com.zenlaro.client.feature.main.content.statistics.history.request.StatisticsHistoryRequest;
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class StatisticsHistoryFragment extends BaseLoadView<View, StatisticsHistory, StatisticsHistoryView, StatisticsHistoryRequest> implements StatisticsHistoryView {

    /**
     * Copied from the group argument in onViewCreated; loadData sends it as "gid" and assumes it
     * has already been set.
     */
    private String groupId;

    private StatisticsHistoryAdapter adapter;
    private StatisticsHistory history;

    @Override
    public void setData(StatisticsHistory data) {
        showHistory(data);
    }

    @Override
    public StatisticsHistoryRequest createPresenter() {
        return newPresenter();
    }

    /**
     * The content view that the base class provides from this layout is later cast to
     * RecyclerView, so the layout's content view must be a RecyclerView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The arguments must carry a Group under "group"; without it, reading group.gid fails with
        // a NullPointerException.
        Group group = getArguments().getParcelable("group");
        boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");
        groupId = group.gid;
        // The adapter has to exist before loadData runs, because loadData reads the query range
        // from it.
        adapter = new StatisticsHistoryAdapter(getActivity(), group, trial, permId, new HistoryRefreshListener(this));
        ((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) contentView).addItemDecoration(new DividerItemDecoration());
        ((RecyclerView) contentView).setAdapter(adapter);
        // The first load passes pullToRefresh false; later reloads from the adapter's listener
        // pass true.
        loadData(false);
    }

    /**
     * Kept separate from createPresenter so that a subclass can supply a different presenter by
     * overriding only this method.
     */
    public StatisticsHistoryRequest newPresenter() {
        return new StatisticsHistoryRequest();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // The range is read from the adapter on every call, so a range the user changes in the
        // adapter applies to the next query.
        params.put("start", DateUtils.formatSeconds(adapter.getStartTime()));
        params.put("end", DateUtils.formatSeconds(adapter.getEndTime()));
        presenter.loadData(pullToRefresh, params);
    }

    public void showHistory(StatisticsHistory history) {
        this.history = history;
        adapter.setModel(this.history);
        // A full-list notification is used because the whole model is replaced, not individual
        // rows.
        adapter.notifyDataSetChanged();
    }
}
