/*
 * Referral screen bound to RecommendPresenter: the views are looked up in onCreate, a load starts
 * in each onStart, and the result arrives in showRecommend through the presenter's callback. The
 * count is inserted into a string resource, and the amount is formatted to two decimals and then
 * into the recommend_cash_unit string before display. Back finishes the screen; the cash-out
 * button opens RecommendRecashActivity.
 */
package com.zenlaro.client.feature.recommend.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.base.activity.BaseMvpCompatActivity;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.recommend.presenter.RecommendPresenter;
import com.zenlaro.client.model.bean.recommend.Recommend;

/**
 * Referral rewards: the invite link to share, how many users it brought and what they earned. The
 * cash-out page is one tap away.
 */
public class RecommendActivity extends BaseMvpCompatActivity<RecommendView, RecommendPresenter>
        implements RecommendView, View.OnClickListener {

    private TextView mLink;
    private TextView mCount;
    private TextView mAmount;

    @NonNull
    @Override
    public RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        mLink = (TextView) findViewById(R.id.link);
        mCount = (TextView) findViewById(R.id.count);
        mAmount = (TextView) findViewById(R.id.amount);
        // Selectable so the user can copy the link.
        mLink.setTextIsSelectable(true);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.recash).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every return, so a cash-out shows at once.
        presenter.loadRecommend();
    }

    @Override
    public void showRecommend(Recommend recommend) {
        mLink.setText(recommend.link);
        // Relies on the three views found in onCreate; a null recommend throws
        // NullPointerException on the first field access.
        mCount.setText(ResourceHelper.getStringFormatted(R.string.recommend_count, recommend.count));
        mAmount.setText(ResourceHelper.getStringFormatted(R.string.recommend_cash_unit, ResourceHelper.formatTwoDecimals(recommend.amount)));
    }

    @Override
    public void showError(String errorMessage) {
        // The toast pairs a fixed load-failure resource with the message that
        // RecommendCallback.onStatus passes along.
        UiUtils.showErrorToast(R.string.recommend_load_failed, errorMessage);
    }

    @Override
    public void onClick(View view) {
        // Only the two ids registered in onCreate reach here; the default branch ignores anything
        // else.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.recash:
                startActivity(new Intent(this, RecommendRecashActivity.class));
                break;
            default:
                break;
        }
    }
}
