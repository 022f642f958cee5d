/*
 * Shows one check-in's detail. onCreate reads the cid from the launching intent and asks
 * CheckInDetailPresenter to load it, and the loaded CheckInDetail comes back through setData into
 * showDetail. showDetail fills the header texts, a ranking list and a table of today's users. It
 * also keeps the detail so that a click on the ranking "more" link can pass the full rank list to
 * CheckInDetailRankingActivity.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.DateUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingAdapter;
import com.zenlaro.client.feature.main.content.reply.checkin.presenter.CheckInDetailPresenter;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetail;
import com.zenlaro.client.model.bean.reply.checkin.CheckInDetailData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckInDetailActivity extends BaseMvpActivity<View, CheckInDetail, CheckInDetailView, CheckInDetailPresenter> implements CheckInDetailView {
    private String cid;
    /**
     * Null until showDetail runs; the ranking_more branch of onClick reads its rankList.
     */
    private CheckInDetailData detail;
    @Bind({R.id.date})
    TextView mDate;
    @Bind({R.id.ranking})
    RecyclerView mRanking;
    @Bind({R.id.ranking_more})
    TextView mRankingMore;
    @Bind({R.id.summary})
    TextView mSummary;
    @Bind({R.id.today_member_count})
    TextView mTodayMemberCount;
    @Bind({R.id.today_users_table})
    RecyclerView mTodayUsersTable;
    @Bind({R.id.total_count})
    TextView mTotalCount;
    @Bind({R.id.total_member_count})
    TextView mTotalMemberCount;
    @Bind({R.id.trigger})
    TextView mTrigger;

    @Override
    public void setData(CheckInDetail obj) {
        showDetail(obj);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_detail);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // loadData sends this cid; if the extra is missing it is null and goes into the request
        // map as null.
        this.cid = getIntent().getStringExtra("cid");
        loadData(false);
    }

    @Override
    @NonNull
    public CheckInDetailPresenter createPresenter() {
        return new CheckInDetailPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", this.cid);
        this.presenter.loadData(pullToRefresh, params);
    }

    public void showDetail(CheckInDetail data) {
        this.detail = data.data;
        this.mTrigger.setText(this.detail.trigger);
        // Visibility is 8 when the summary is null or empty and 0 otherwise; the text is set
        // either way.
        this.mSummary.setVisibility(TextUtils.isEmpty(this.detail.summary) ? 8 : 0);
        this.mSummary.setText(this.detail.summary);
        // The long literal 1000L keeps the product in long arithmetic, so a seconds value of
        // 1,700,000,000 becomes 1,700,000,000,000 without int overflow. Times go through
        // DateUtils.formatTime without this scaling.
        this.mDate.setText(ResourceHelper.getStringFormatted(R.string.check_in_date, formatDate(this.detail.startDate * 1000L), formatDate(this.detail.endDate * 1000L), DateUtils.formatTime(this.detail.startTime), DateUtils.formatTime(this.detail.endTime)));
        this.mTodayMemberCount.setText(String.valueOf(this.detail.todayPersonCount));
        this.mTotalMemberCount.setText(String.valueOf(this.detail.totalPersonCount));
        this.mTotalCount.setText(String.valueOf(this.detail.totalCheckinCount));
        this.mRanking.setLayoutManager(new FullyLinearLayoutManager(this));
        // This screen passes false to the ranking adapter, while CheckInDetailRankingActivity
        // passes true.
        CheckInDetailRankingAdapter rankingAdapter = new CheckInDetailRankingAdapter(this, false);
        rankingAdapter.setModel(this.detail.rankList);
        this.mRanking.setAdapter(rankingAdapter);
        // The link gets visibility 8 for up to five ranking entries and 0 from six upward; for
        // example, 5 entries give 8 and 6 give 0.
        this.mRankingMore.setVisibility(ResourceHelper.getListSize(this.detail.rankList) <= 5 ? 8 : 0);
        // underline the "more" link
        this.mRankingMore.getPaint().setFlags(this.mRankingMore.getPaint().getFlags() | 8);
        this.mTodayUsersTable.setLayoutManager(new FullyLinearLayoutManager(this));
        TableAdapter tableAdapter = new TableAdapter(this);
        // ContentTableBuilder.checkInTable builds the table data from today's list for the
        // TableAdapter.
        tableAdapter.setData(ContentTableBuilder.checkInTable(this.detail.todayList));
        this.mTodayUsersTable.setAdapter(tableAdapter);
    }

    private String formatDate(long date) {
        // Formats a millisecond value with a year-month-day pattern whose separators are literal
        // characters.
        return DateUtils.format("yyyy年MM月dd日", date);
    }

    @OnClick({R.id.back, R.id.ranking_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back /* 2131624071 */:
                finish();
                return;
            case R.id.ranking_more /* 2131624111 */:
                Intent intent = new Intent(this, CheckInDetailRankingActivity.class);
                // The cast needs rankList to be an ArrayList at runtime, and the "ranking" key
                // must match what CheckInDetailRankingActivity reads.
                intent.putParcelableArrayListExtra("ranking", (ArrayList) this.detail.rankList);
                startActivity(intent);
                return;
            default:
                return;
        }
    }
}
