/*
 * Connects StatisticsHistoryAdapter to the annotated-adapter library. To create a view holder, it
 * picks a layout by view type and inflates it with the adapter's inflater; to bind one, it picks
 * the bind method by the holder's class. The view types, layouts and holder classes here mirror
 * the @ViewType annotations on the adapter, so the two must change together.
 * checkBinderInterfaceImplemented throws a RuntimeException when the adapter does not implement
 * StatisticsHistoryAdapterBinder.
 */
package com.zenlaro.client.feature.main.content.statistics.history.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zenlaro.client.R;

public class StatisticsHistoryBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // The check is on the interface rather than the adapter class, because onBindViewHolder
        // only casts to the interface.
        if(! (adapter instanceof StatisticsHistoryAdapterBinder)) {
            throw new RuntimeException("The adapter class StatisticsHistoryAdapter must implement the binder interface StatisticsHistoryAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Eight types, matching the TYPE_ constants 0 to 7.
        return 8;
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Casts to the concrete adapter to reach getInflater; any other adapter class throws
        // ClassCastException here.
        StatisticsHistoryAdapter cwaAdapter = (StatisticsHistoryAdapter) adapter;

        if(viewType == StatisticsHistoryAdapter.TYPE_TRIAL) {
            // The view is inflated against parent so its layout params resolve, but it is not
            // attached, because RecyclerView adds the holder's view itself.
            View view = cwaAdapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            return new StatisticsHistoryViewHolders.TrialViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_DATE) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_history_date_view, parent, false);
            return new StatisticsHistoryViewHolders.DateViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_OVERVIEW) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_overview_view, parent, false);
            return new StatisticsHistoryViewHolders.OverviewViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_HEALTH) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_history_health_view, parent, false);
            return new StatisticsHistoryViewHolders.HealthViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_MESSAGE) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_history_message_view, parent, false);
            return new StatisticsHistoryViewHolders.MessageViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_ACTIVE_TIME) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_history_active_time_view, parent, false);
            return new StatisticsHistoryViewHolders.ActiveTimeViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_KEYWORDS) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_keywords_view, parent, false);
            return new StatisticsHistoryViewHolders.KeywordViewHolder(view);
        } else if(viewType == StatisticsHistoryAdapter.TYPE_USER) {
            View view = cwaAdapter.getInflater().inflate(R.layout.statistics_history_user_view, parent, false);
            return new StatisticsHistoryViewHolders.UserViewHolder(view);
        } else {
            // Reached for any value outside 0 to 7, such as a type returned by getItemViewType
            // that has no matching branch.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder abstractViewHolder, int position) {
        // Binding needs only the interface, so any SupportAnnotatedAdapter that implements it
        // works here.
        StatisticsHistoryAdapterBinder cwaBinder = (StatisticsHistoryAdapterBinder) adapter;

        // Dispatch goes by holder class rather than position, so the adapter's header offset does
        // not matter here. The eight classes are unrelated direct subclasses of
        // RecyclerView.ViewHolder, so the order of the branches does not change the outcome.
        if(abstractViewHolder instanceof StatisticsHistoryViewHolders.TrialViewHolder) {
            // The position is passed through unchanged; the adapter's bind methods accept it, but
            // none of them uses it.
            cwaBinder.bindTrial((StatisticsHistoryViewHolders.TrialViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.DateViewHolder) {
            cwaBinder.bindDate((StatisticsHistoryViewHolders.DateViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.OverviewViewHolder) {
            cwaBinder.bindOverview((StatisticsHistoryViewHolders.OverviewViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.HealthViewHolder) {
            cwaBinder.bindHealth((StatisticsHistoryViewHolders.HealthViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.MessageViewHolder) {
            cwaBinder.bindMessage((StatisticsHistoryViewHolders.MessageViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.ActiveTimeViewHolder) {
            cwaBinder.bindActiveTime((StatisticsHistoryViewHolders.ActiveTimeViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.KeywordViewHolder) {
            cwaBinder.bindKeywords((StatisticsHistoryViewHolders.KeywordViewHolder)abstractViewHolder, position);

        } else if(abstractViewHolder instanceof StatisticsHistoryViewHolders.UserViewHolder) {
            cwaBinder.bindUser((StatisticsHistoryViewHolders.UserViewHolder)abstractViewHolder, position);

        } else {
            // Reached only for a holder that onCreateViewHolder here does not create.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + abstractViewHolder.toString());
        }
    }
}
