/*
 * Connects the adapter library's delegator contract to the statistics list. It checks that the
 * adapter implements the binder interface and reports eight view types. For a given type number it
 * inflates one layout and builds its holder, and on bind it routes each holder by class to the
 * matching binder method. Creating and binding both cast the adapter they receive, to
 * StatisticsAllAdapter and to StatisticsAllAdapterBinder, so an adapter lacking either fails here.
 * Type numbers 0 to 7 are the only ones accepted.
 */
package com.zenlaro.client.feature.main.content.statistics.all.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zenlaro.client.R;

public class StatisticsAllAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

	@Override
	public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        // Rejects an adapter that lacks the binder interface, since onBindViewHolder casts to that
        // interface. The message names both types so the mismatch is plain.
        if (!(baseAdapter instanceof StatisticsAllAdapterBinder)) {
            throw new RuntimeException("The adapter class StatisticsAllAdapter must implement the binder interface StatisticsAllAdapterBinder ");
        }
	}

	@Override
    public int getViewTypeCount() {
		// Matches the eight branches in onCreateViewHolder, types 0 through 7. A new card type
		// needs this count raised plus a creation branch and a bind branch.
		return 8;
	}

	@SuppressLint("ResourceType")
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, final int viewType) {
        // The cast gives access to getInflater(); an adapter of any other class throws
        // ClassCastException here.
        StatisticsAllAdapter adapter = (StatisticsAllAdapter) baseAdapter;

		RecyclerView.ViewHolder holder = null;
		View view = null;
        // Each type number picks one layout and one holder. For example, type 4 inflates
        // statistics_keywords_view and wraps it in a KeywordsViewHolder. Inflating with
        // attachToRoot false takes layout params from the parent but leaves attaching to
        // RecyclerView.
        if (viewType == 0) {
			view = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
			holder = new StatisticsAllViewHolders.TrialViewHolder(view);
        } else if (viewType == 1) {
			view = adapter.getInflater().inflate(R.layout.statistics_all_diagnostic_send_view, parent, false);
			holder = new StatisticsAllViewHolders.DiagnosticSendViewHolder(view);
        } else if (viewType == 2) {
			view = adapter.getInflater().inflate(R.layout.statistics_all_health_view, parent, false);
			holder = new StatisticsAllViewHolders.HealthViewHolder(view);
        } else if (viewType == 3) {
			view = adapter.getInflater().inflate(R.layout.statistics_overview_view, parent, false);
			holder = new StatisticsAllViewHolders.OverviewViewHolder(view);
        } else if (viewType == 4) {
			view = adapter.getInflater().inflate(R.layout.statistics_keywords_view, parent, false);
			holder = new StatisticsAllViewHolders.KeywordsViewHolder(view);
        } else if (viewType == 5) {
			view = adapter.getInflater().inflate(R.layout.statistics_all_message_view, parent, false);
			holder = new StatisticsAllViewHolders.MessageViewHolder(view);
        } else if (viewType == 6) {
			view = adapter.getInflater().inflate(R.layout.statistics_all_user_view, parent, false);
			holder = new StatisticsAllViewHolders.UserViewHolder(view);
        } else if (viewType == 7) {
            view = adapter.getInflater().inflate(R.layout.statistics_all_active_time_view, parent, false);
            holder = new StatisticsAllViewHolders.ActiveTimeViewHolder(view);
        } else {
			// A number outside 0 to 7 fails at once instead of returning the null the holder
			// starts with.
			throw new IllegalArgumentException("Unknown view type " + viewType);
		}
		return holder;
	}

	@Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        // Binding goes by the holder's runtime class, not by view type, so a holder built for type
        // 2 reaches bindHealthViewHolder at whatever position it is reused.
        StatisticsAllAdapterBinder binder = (StatisticsAllAdapterBinder) baseAdapter;
        // No holder class extends another, so the order of these instanceof checks never changes
        // which branch runs.
        if (holder instanceof StatisticsAllViewHolders.TrialViewHolder) {
            binder.bindTrialViewHolder((StatisticsAllViewHolders.TrialViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.DiagnosticSendViewHolder) {
            binder.bindDiagnosticSendViewHolder((StatisticsAllViewHolders.DiagnosticSendViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.HealthViewHolder) {
            binder.bindHealthViewHolder((StatisticsAllViewHolders.HealthViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.OverviewViewHolder) {
            binder.bindOverviewViewHolder((StatisticsAllViewHolders.OverviewViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.KeywordsViewHolder) {
            binder.bindKeywordsViewHolder((StatisticsAllViewHolders.KeywordsViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.MessageViewHolder) {
            binder.bindMessageViewHolder((StatisticsAllViewHolders.MessageViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.UserViewHolder) {
            binder.bindUserViewHolder((StatisticsAllViewHolders.UserViewHolder) holder, position);
        } else if (holder instanceof StatisticsAllViewHolders.ActiveTimeViewHolder) {
            binder.bindActiveTimeViewHolder((StatisticsAllViewHolders.ActiveTimeViewHolder) holder, position);
        } else {
            // Reached only by a holder that onCreateViewHolder did not build; the holder's
            // toString() identifies it in the message.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
	}
}
