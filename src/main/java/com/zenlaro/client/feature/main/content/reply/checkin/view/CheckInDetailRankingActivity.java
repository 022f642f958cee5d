/*
 * Shows the full check-in ranking that CheckInDetailActivity passes in under the "ranking" extra,
 * in a recycler view, with the back button closing the screen.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseActivity;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.reply.checkin.adapter.CheckInDetailRankingAdapter;

import java.util.ArrayList;

public class CheckInDetailRankingActivity extends BaseActivity {
    @Bind({R.id.recycler_view})
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_detail_ranking);
        ButterKnife.bind(this);
        // The key must match the one CheckInDetailActivity writes; if it is absent,
        // getParcelableArrayListExtra returns null and that null goes to setModel.
        ArrayList rankList = getIntent().getParcelableArrayListExtra("ranking");
        this.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Passes true, where CheckInDetailActivity passes false for the same rank list.
        CheckInDetailRankingAdapter adapter = new CheckInDetailRankingAdapter(this, true);
        adapter.setModel(rankList);
        this.mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }
}
