/*
 * Plugs the cash-out request into BasePresenter's load cycle, which supplies the callback, and
 * sends withdrawals with a WithdrawCallback of its own.
 */
package com.zenlaro.client.feature.recommend.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.recommend.view.RecommendRecashView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.recommend.RecommendRecash;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

import java.util.Map;

/**
 * Loads the cash-out balance with its records, and withdraws the balance to an account.
 */
public class RecommendRecashPresenter extends BasePresenter<RecommendRecash, RecommendRecashView> {

    @Override
    protected void doLoad(boolean isRefresh, Map<String, Object> params, ResultCallback callback) {
        // isRefresh and params go unused; each load fetches the same cash-out data.
        WyzsApi.getRecash(callback);
    }

    public void withdraw(String account) {
        try {
            WyzsApi.setAccount(account, new WithdrawCallback(this));
        } catch (JSONException e) {
            // A JSONException while building the request only prints a stack trace.
            e.printStackTrace();
        }
    }
}
