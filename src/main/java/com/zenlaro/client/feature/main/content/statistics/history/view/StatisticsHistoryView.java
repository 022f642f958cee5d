/*
 * Mosby loading-content-error view contract for the statistics history screen, whose content model
 * is StatisticsHistory.
 */
package com.zenlaro.client.feature.main.content.statistics.history.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.statistics.history.StatisticsHistory;

public interface StatisticsHistoryView extends MvpLceView<StatisticsHistory> {

}
