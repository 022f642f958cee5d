/*
 * Bridges the history adapter's query callback to the fragment: each onQuery makes the fragment
 * reload its current date range as a pull-to-refresh load.
 */
package com.zenlaro.client.feature.main.content.statistics.history.view;

import com.zenlaro.client.feature.main.content.statistics.history.adapter.StatisticsHistoryAdapter;

class HistoryRefreshListener implements StatisticsHistoryAdapter.OnQueryListener {

    final StatisticsHistoryFragment fragment;

    HistoryRefreshListener(StatisticsHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQuery() {
        fragment.loadData(true);
    }
}
