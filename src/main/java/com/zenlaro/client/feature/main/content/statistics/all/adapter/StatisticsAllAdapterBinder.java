/*
 * Declares one bind method per statistics card holder type. The delegate casts the adapter to this
 * interface and, after matching a holder's class, calls the matching method with the holder and
 * its adapter position. The adapter therefore has to implement all eight methods to fill its
 * views.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

public interface StatisticsAllAdapterBinder {

    void bindTrialViewHolder(StatisticsAllViewHolders.TrialViewHolder holder, int position);

    void bindDiagnosticSendViewHolder(StatisticsAllViewHolders.DiagnosticSendViewHolder holder, int position);

    void bindHealthViewHolder(StatisticsAllViewHolders.HealthViewHolder holder, int position);

    void bindOverviewViewHolder(StatisticsAllViewHolders.OverviewViewHolder holder, int position);

    void bindKeywordsViewHolder(StatisticsAllViewHolders.KeywordsViewHolder holder, int position);

    void bindMessageViewHolder(StatisticsAllViewHolders.MessageViewHolder holder, int position);

    void bindUserViewHolder(StatisticsAllViewHolders.UserViewHolder holder, int position);

    void bindActiveTimeViewHolder(StatisticsAllViewHolders.ActiveTimeViewHolder holder, int position);
}
