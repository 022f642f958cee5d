/*
 * Connects the mass-message list's two view types to layouts and holders, and forwards binding to
 * an adapter implementing MassMessageListAdapterBinder. View type 0 inflates the add-button row
 * and 1 inflates the three-row action container. onBindViewHolder then picks bindAddButton or
 * bindThreeRow from the holder's class.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class MassMessageListBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof MassMessageListAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class MassMessageListAdapter must implement the" + " binder interface MassMessageListAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Equals the number of branches in onCreateViewHolder, so view types must stay at 0 or 1.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Cast to the concrete MassMessageListAdapter for its inflater; any other adapter throws
        // ClassCastException here, even after passing the interface check.
        MassMessageListAdapter adapter = (MassMessageListAdapter) baseAdapter;

        if (viewType == 0) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_add_button, parent, false);
            viewHolder = new MassMessageListHolders.AddButtonHolder(inflatedView);
        } else if (viewType == 1) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.three_row_action_container_view, parent, false);
            viewHolder = new MassMessageListHolders.ThreeRowHolder(inflatedView);
        } else {
            // A view type other than 0 or 1 means getItemViewType returned a value this mapping
            // does not cover.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        // The order of the instanceof checks does not matter, since the two holder classes are
        // unrelated.
        MassMessageListAdapterBinder adapter = (MassMessageListAdapterBinder) baseAdapter;
        if (viewHolder instanceof MassMessageListHolders.AddButtonHolder) {
            adapter.bindAddButton((MassMessageListHolders.AddButtonHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageListHolders.ThreeRowHolder) {
            adapter.bindThreeRow((MassMessageListHolders.ThreeRowHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
