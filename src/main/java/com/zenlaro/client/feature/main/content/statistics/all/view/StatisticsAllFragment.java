/*
 * Shows the all-statistics list for one group and passes actions and results between the adapter
 * and the presenter. onViewCreated reads the group, trial flag, permission id and yesterday flag
 * from the arguments, fixes the query date, builds the adapter and starts the first load. Each
 * result that arrives through the view methods updates the shared statistics model and hands it to
 * the adapter again with a full refresh. groupId and statistics are package-private so the two
 * click listeners can reach them.
 */
package com.zenlaro.client.feature.main.content.statistics.all.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.feature.main.content.statistics.all.presenter.StatisticsAllPresenter;
import com.zenlaro.client.feature.main.content.statistics.all.adapter.StatisticsAllAdapter;
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.HashMap;
import java.util.Map;

public class StatisticsAllFragment extends BaseLoadView<View, StatisticsAll, StatisticsAllView, StatisticsAllPresenter> implements StatisticsAllView {

	String groupId;
	StatisticsAll statistics;

	private StatisticsAllAdapter adapter;
    private boolean isManager;
	private boolean showDetail;
    private boolean yesterday;
    private long date;

	@Override
    public StatisticsAllPresenter createPresenter() {
		return buildPresenter();
	}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.lce_fragment, container, false);
    }

	@Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments must carry a non-null "group" parcel; its gid is sent with every presenter
        // request.
        Group group = getArguments().getParcelable("group");
		boolean trial = getArguments().getBoolean("trial");
        int permId = getArguments().getInt("permId");

        groupId = group.gid;
		isManager = AccountManager.isAdminLevel(group);
        yesterday = getArguments().getBoolean("yesterday");
        if (yesterday) {
            // The date is in seconds, and with yesterday set it moves back 86,400 s. For example,
            // 90,000,500 ms becomes 90,000 s and then 3,600 s. It is computed only here, so every
            // later load reuses this moment.
            date = DateUtils.currentTimeMillis() / 1000 - (long) 1 * 24 * 60 * 60;
        } else {
            date = DateUtils.currentTimeMillis() / 1000;
        }
        // The adapter gets the exit-member click listener, which reads groupId and statistics back
        // from this fragment.
        adapter = new StatisticsAllAdapter(getActivity(), group, trial, permId, yesterday, isManager, new ExitItemClickListener(this));

		((RecyclerView) contentView).setLayoutManager(new LinearLayoutManager(getActivity()));
		((RecyclerView) contentView).addItemDecoration(new DividerItemDecoration());
		((RecyclerView) contentView).setAdapter(adapter);

        loadData(false);
	}

	public StatisticsAllPresenter buildPresenter() {
        return new StatisticsAllPresenter();
    }

	@Override
	public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // The request carries the group id and the date fixed in onViewCreated, formatted by
        // DateUtils.
        params.put("date", DateUtils.formatSeconds(date));
		presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(StatisticsAll data) {
		statistics = data;
		adapter.setModel(statistics);
		adapter.notifyDataSetChanged();

        // A non-empty exit-member list makes the presenter report complaints, passing 1 for
        // yesterday's data and 0 for today's.
        if (!ResourceHelper.isListEmpty(statistics.user.exitMembers)) {
            presenter.reportComplaint(groupId, yesterday ? 1 : 0);
        }

        // Only managers viewing today trigger the extra sendDiagnostic call; reloadExitMembers
        // checks the same condition.
        if (!yesterday && isManager) {
            fetchExitMembers();
		}
	}

	@Override
	public void updateExitMembers(ComplaintExit data) {
		// Replaces only the exit-member list in the current model. setData must have run first,
		// since statistics is dereferenced here.
		statistics.user.exitMembers = data.data;
		adapter.setModel(statistics);
		adapter.notifyDataSetChanged();
	}

    private void fetchExitMembers() {
        presenter.sendDiagnostic(groupId);
    }

	@Override
	public void reloadExitMembers(boolean delayed) {
        if (!yesterday && isManager) {
            presenter.updateDiagnosticSend(groupId, delayed);
        }
	}

	@Override
	public void setEditable(boolean editable) {
		// The flag is kept and passed to the adapter as the switch state.
		showDetail = editable;
		adapter.setSwitchOn(showDetail);
	}

	@Override
	public void markUnrepealed(Exit exit) {
		// With repeal at 0, the next tap on this row calls repealComplaint instead of opening the
		// dialog. The row redraws once the model is set again and the list refreshed.
		exit.repeal = 0;
		adapter.setModel(statistics);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void markRepealed(Exit exit) {
		// With repeal at 1, the next tap on this row opens the complaint dialog again.
		exit.repeal = 1;
		adapter.setModel(statistics);
		adapter.notifyDataSetChanged();
	}
}
