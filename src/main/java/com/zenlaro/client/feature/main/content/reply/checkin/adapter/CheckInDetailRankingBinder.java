/*
 * Creates and binds view holders for CheckInDetailRankingAdapter under the annotated-adapter
 * library's SupportRecyclerAdapterDelegator contract. It first checks that the adapter implements
 * the binder interface. It then maps each view-type code to its layout and holder class. Finally
 * it routes binding back to the adapter's typed bind methods, choosing by the holder's class. The
 * codes and layouts here must match the ViewType annotations on the adapter.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class CheckInDetailRankingBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter annotatedAdapter) {
        // Failing here exposes a missing interface early, rather than later as a
        // ClassCastException in onBindViewHolder.
        if (!(annotatedAdapter instanceof CheckInDetailRankingAdapterBinder)) {
            throw new RuntimeException("The adapter class CheckInDetailRankingAdapter must implement the binder interface" + " CheckInDetailRankingAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching VIEW_TYPE_RANKING (0) and VIEW_TYPE_EMPTY (1).
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter annotatedAdapter, ViewGroup parent, int viewType) {
        // The cast is needed to reach getInflater. Pairing this delegator with any other adapter
        // class throws ClassCastException here.
        CheckInDetailRankingAdapter adapter = (CheckInDetailRankingAdapter) annotatedAdapter;
        RecyclerView.ViewHolder result;

        if (viewType == CheckInDetailRankingAdapter.VIEW_TYPE_RANKING) {
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // still passed so the layout params from the XML are kept.
            View convertView = adapter.getInflater().inflate(R.layout.check_in_detail_ranking_item_view, parent, false);

            result = new CheckInDetailRankingHolders.RankingViewHolder(convertView);
        } else if (viewType == CheckInDetailRankingAdapter.VIEW_TYPE_EMPTY) {
            View convertView = adapter.getInflater().inflate(R.layout.empty_item_view, parent, false);

            result = new CheckInDetailRankingHolders.EmptyViewHolder(convertView);
        } else {
            // Any code other than 0 or 1 is rejected instead of returning a null holder.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return result;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter annotatedAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        CheckInDetailRankingAdapterBinder binder = (CheckInDetailRankingAdapterBinder) annotatedAdapter;

        // Dispatch goes by holder class, so each holder reaches the bind method for the layout it
        // was inflated from.
        if (viewHolder instanceof CheckInDetailRankingHolders.RankingViewHolder) {
            binder.bindRankingViewHolder((CheckInDetailRankingHolders.RankingViewHolder) viewHolder, position);
        } else if (viewHolder instanceof CheckInDetailRankingHolders.EmptyViewHolder) {
            binder.bindEmptyViewHolder((CheckInDetailRankingHolders.EmptyViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
