/*
 * Fetches the statistics history data. doLoad passes the request params and callback unchanged to
 * WyzsApi.getStatisticsHistory, does not use showLoading, and leaves result handling to the
 * callback.
 */
package com.zenlaro.client.feature.main.content.statistics.history.request;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.statistics.history.view.StatisticsHistoryView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

public class StatisticsHistoryRequest extends BasePresenter<StatisticsHistory, StatisticsHistoryView> {

    @Override
    protected void doLoad(boolean showLoading, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getStatisticsHistory(params, callback);
    }
}
