/*
 * Lists inviter data for a group over a chosen date range, in a table whose rows can be marked by
 * clicking. The range is kept as seconds in startTime and endTime. Date picker dialogs opened from
 * onClick change these through the date-set listeners, which write the package-private fields and
 * the date labels directly. The query button sends the group id and the range to the presenter,
 * and setData rebuilds the table with a fresh selection array.
 */
package com.zenlaro.client.feature.main.content.member.inviter.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.TrialView;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.member.inviter.presenter.MemberInviterPresenter;
import com.zenlaro.client.model.bean.member.inviter.MemberInviter;
import com.zenlaro.client.model.bean.userdata.Group;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MemberInviterFragment extends BaseLoadView<View, MemberInviter, MemberInviterView, MemberInviterPresenter> implements TableAdapter.OnCellClickListener, MemberInviterView {

    @Bind(R.id.trial_view)
    TrialView mTrialView;
    @Bind(R.id.start_date)
    TextView mStartDate;
    @Bind(R.id.end_date)
    TextView mEndDate;
    @Bind(R.id.member_table)
    RecyclerView mMemberTable;
    /**
     * Seconds since the epoch, not milliseconds; multiply by 1000 before passing a value to
     * formatDate or Calendar.
     */
    long startTime;
    long endTime;
    private TableAdapter adapter;
    private String groupId;
    private MemberInviter data;
    private boolean[] selected;

    @Override
    public void setData(MemberInviter baseBean) {
        showData(baseBean);
    }

    @Override
    public MemberInviterPresenter createPresenter() {
        return createInviterPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.member_inviter_fragment, container, false);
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
        // The default range covers seven calendar days ending today, starting 6 * 24 * 3600 =
        // 518400 seconds back from now.
        long currentSeconds = DateUtils.currentTimeMillis() / 1000;
        startTime = currentSeconds - 6 * 24 * 3600;
        mStartDate.setText(formatDate(startTime * 1000));
        endTime = currentSeconds;
        mEndDate.setText(formatDate(endTime * 1000));
        adapter = new TableAdapter(getActivity());
        adapter.setOnCellClickListener(this);

        mTrialView.updateTrial(group, isTrial, permId);
        mMemberTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mMemberTable.setAdapter(adapter);
        loadData(false);
    }

    /**
     * Takes milliseconds, not the stored seconds, and formats them as year/month/day.
     */
    String formatDate(long miniSeconds) {
        return DateUtils.format("yyyy/MM/dd", miniSeconds);
    }

    public MemberInviterPresenter createInviterPresenter() {
        return new MemberInviterPresenter();
    }

    @OnClick({R.id.start_date, R.id.end_date, R.id.query})
    public void onClick(View v) {
        // Each click builds a fresh calendar, which the chosen date-set listener then owns and
        // changes.
        Calendar calendar = DateUtils.getCalendar();
        switch (v.getId()) {
            case R.id.start_date:
                calendar.setTimeInMillis(startTime * 1000);
                DatePickerDialog startPicDg = new DatePickerDialog(getActivity(),
                        new InviterStartDateSetListener(this, calendar),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The start date cannot be later than now; the start date listener then corrects
                // any end date it passes.
                startPicDg.getDatePicker().setMaxDate(DateUtils.currentTimeMillis());
                startPicDg.show();
                break;
            case R.id.end_date:
                calendar.setTimeInMillis(endTime * 1000);
                DatePickerDialog endPicDg = new DatePickerDialog(getActivity(),
                        new InviterEndDateSetListener(this, calendar),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                // The end picker is limited to the span from the current start date to now, so the
                // end cannot precede the start.
                DateUtils.setDatePickerRange(endPicDg.getDatePicker(), startTime * 1000, DateUtils.currentTimeMillis());
                endPicDg.show();
                break;
            case R.id.query:
                loadData(true);
                break;
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", groupId);
        // The request uses whatever range the pickers last set. Query clicks load with
        // pull-to-refresh; the first load from onViewCreated loads without it.
        params.put("start", DateUtils.formatSeconds(startTime));
        params.put("end", DateUtils.formatSeconds(endTime));
        presenter.loadData(pullToRefresh, params);
    }


    public void showData(MemberInviter data) {
        this.data = data;
        // One flag per result row with no header slot, so table row r maps to selected[r - 1]. All
        // flags are reset to false on every load.
        selected = new boolean[ResourceHelper.getListSize(this.data.result)];
        adapter.setData(ContentTableBuilder.inviterTable(this.data.result, selected));
        adapter.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCellClick(int row, int column) {
        // row 0 is the header, data rows start at 1
        if (!ResourceHelper.isListEmpty(data.result) && row > 0) {
            // Only columns 1 and 2 toggle a flag. Clicking row 3 in column 2, for example, flips
            // selected[2], and the whole table is rebuilt to show it.
            if (column == 1 || column == 2) {
                selected[row - 1] = !selected[row - 1];
                adapter.setData(ContentTableBuilder.inviterTable(data.result, selected));
                adapter.refresh();
            }
        }
    }
}
