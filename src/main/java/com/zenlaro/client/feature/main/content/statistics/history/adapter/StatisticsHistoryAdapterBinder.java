/*
 * Declares one bind method per view type, each taking its own view holder class.
 * StatisticsHistoryBinder calls the matching method, and StatisticsHistoryAdapter implements all
 * of them.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

/**
 * Adding a type means adding a method here, along with a holder class and branches in both
 * StatisticsHistoryBinder methods.
 */
public interface StatisticsHistoryAdapterBinder {
    void bindTrial(StatisticsHistoryViewHolders.TrialViewHolder viewHolder, int position);

    void bindDate(StatisticsHistoryViewHolders.DateViewHolder viewHolder, int position);

    void bindOverview(StatisticsHistoryViewHolders.OverviewViewHolder viewHolder, int position);

    void bindHealth(StatisticsHistoryViewHolders.HealthViewHolder viewHolder, int position);

    void bindMessage(StatisticsHistoryViewHolders.MessageViewHolder viewHolder, int position);

    void bindActiveTime(StatisticsHistoryViewHolders.ActiveTimeViewHolder viewHolder, int position);

    void bindKeywords(StatisticsHistoryViewHolders.KeywordViewHolder viewHolder, int position);

    void bindUser(StatisticsHistoryViewHolders.UserViewHolder viewHolder, int position);
}
