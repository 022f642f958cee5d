/*
 * Creates and binds rows for RobotsGroupAdapter: it checks that the adapter implements
 * RobotsGroupBinder, inflates the single row layout into a RobotsGroupViewHolder, then hands each
 * holder and position to the adapter's bindViewHolder.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RobotsGroupAdapterBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        // Fails early with a RuntimeException when the adapter lacks the binder interface, since
        // onBindViewHolder casts to it unchecked.
        if (!(baseAdapter instanceof RobotsGroupBinder)) {
            throw new RuntimeException("The adapter class RobotsGroupAdapter must implement the binder interface RobotsGroupAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        RobotsGroupAdapter adapter = (RobotsGroupAdapter) baseAdapter;
        switch (viewType) {
            // Case 0 equals RobotsGroupAdapter.VIEW_TYPE_GROUP; any other type throws
            // IllegalArgumentException.
            case 0: {
                // The parent is passed so the row gets the RecyclerView's layout params, with
                // attachToRoot false because RecyclerView attaches the view itself.
                View view = adapter.getInflater().inflate(R.layout.robots_group_item_view, parent, false);
                return new RobotsGroupViewHolders.RobotsGroupViewHolder(view);
            }
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        RobotsGroupBinder binder = (RobotsGroupBinder) baseAdapter;
        // Holders of any other class are rejected with IllegalArgumentException rather than left
        // unbound.
        if (viewHolder instanceof RobotsGroupViewHolders.RobotsGroupViewHolder) {
            binder.bindViewHolder((RobotsGroupViewHolders.RobotsGroupViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
