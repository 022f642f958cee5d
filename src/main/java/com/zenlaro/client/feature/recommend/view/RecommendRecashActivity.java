/*
 * Shows the cash-out balance, an account input and a table of past cash-outs, loaded through
 * RecommendRecashPresenter at creation. setData keeps the loaded data because the withdraw check
 * reads its balance later, and it fills the account only while the input is still empty. A
 * withdrawal goes to the presenter, and on success showRecash reloads everything so the new
 * balance appears.
 */
package com.zenlaro.client.feature.recommend.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpActivity;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.recommend.presenter.RecommendRecashPresenter;
import com.zenlaro.client.model.bean.recommend.RecommendRecash;

import java.util.HashMap;

/**
 * Cash-out of referral rewards: the balance, the past cash-outs and a withdrawal to an account.
 * Nothing is sent without an account or without a balance.
 */
public class RecommendRecashActivity
        extends BaseMvpActivity<LinearLayout, RecommendRecash, RecommendRecashView, RecommendRecashPresenter>
        implements RecommendRecashView {

    @Bind(R.id.balance)
    TextView mBalance;
    @Bind(R.id.account)
    EditText mAccount;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TableAdapter adapter;
    /**
     * Last loaded data; null until the first setData, and the withdraw check treats null as having
     * no balance.
     */
    private RecommendRecash recash;

    @NonNull
    @Override
    public RecommendRecashPresenter createPresenter() {
        return new RecommendRecashPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_recash);
        // Has to run after setContentView so the annotated views exist; the adapter setup below
        // needs mRecyclerView.
        ButterKnife.bind(this);

        adapter = new TableAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh, new HashMap<String, Object>());
    }

    @Override
    public void setData(RecommendRecash data) {
        recash = data;
        mBalance.setText(ResourceHelper.getStringFormatted(R.string.recommend_cash_unit, ResourceHelper.formatTwoDecimals(data.balance)));
        // Fills only an empty input, so a reload after a withdrawal keeps whatever the user typed.
        if (TextUtils.isEmpty(mAccount.getText()) && !TextUtils.isEmpty(data.account)) {
            mAccount.setText(data.account);
        }
        // ContentTableBuilder turns the history into table rows, and the whole table is replaced
        // before the full notify.
        adapter.setData(ContentTableBuilder.recommendRecashHistoryTable(data.history));
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back, R.id.withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.withdraw: {
                // Trimmed, so an input of only spaces counts as empty.
                String account = mAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    UiUtils.showToastRes(R.string.recommend_withdraw_account_empty);
                } else if (recash == null || Float.compare(recash.balance, 0) <= 0) {
                    UiUtils.showToastRes(R.string.recommend_withdraw_no_balance);
                } else {
                    presenter.withdraw(account);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The withdrawal was accepted; the balance and records are loaded again.
     */
    @Override
    public void showRecash() {
        UiUtils.showToastRes(R.string.recommend_withdraw_success);
        loadData(false);
    }
}
