/*
 * Connects OverviewAdapter to the annotated-adapter delegator. It checks that the adapter
 * implements OverviewAdapterBinder, inflates the single item layout for ITEM_TYPE, and routes each
 * bind to the adapter's bindViewHolder. Only one view type exists, so any other type or holder
 * class ends in an exception.
 */
package com.zenlaro.client.feature.main.content.statistics.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class OverviewBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails early when the adapter is not an OverviewAdapterBinder, because onBindViewHolder
        // casts it to that interface.
        if (!(adapter instanceof OverviewAdapterBinder)) {
            throw new RuntimeException("The adapter class OverviewAdapter must implement the binder interface OverviewAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {

        // getInflater is called on the concrete class, so any other adapter class would throw
        // ClassCastException here.
        OverviewAdapter adapter = (OverviewAdapter) baseAdapter;

        switch (viewType) {
            case OverviewAdapter.ITEM_TYPE:
                // attachToRoot is false because the RecyclerView adds the returned holder's view
                // to the parent itself.
                View view = adapter.getInflater().inflate(R.layout.statistics_overview_view_item_view, parent, false);
                return new OverviewViewHolders.ItemViewHolder(view);
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {

        OverviewAdapterBinder adapter = (OverviewAdapterBinder) baseAdapter;

        if (viewHolder instanceof OverviewViewHolders.ItemViewHolder) {
            adapter.bindViewHolder((OverviewViewHolders.ItemViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
