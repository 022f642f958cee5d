/*
 * Maps the four integer view types of the group-editing list to layouts and holders, then routes
 * each bind to the adapter by holder class. checkBinderInterfaceImplemented verifies the adapter's
 * type, onCreateViewHolder builds a row view whenever one is needed, and onBindViewHolder fills
 * each shown position. Creation casts the adapter to MassMessageEditGroupAdapter to reach its
 * inflater, while binding only needs GroupAdapterContract.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class MassMessageEditGroupBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof GroupAdapterContract)) {
            throw new RuntimeException(
                    "The adapter class MassMessageEditGroupAdapter must implement the" + " binder interface MassMessageEditGroupAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the branches in onCreateViewHolder, which cover view types 0 to 3.
        return 4;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The cast goes to the concrete class, not to the contract checked above, so an adapter
        // that only implements GroupAdapterContract throws ClassCastException here.
        MassMessageEditGroupAdapter adapter = (MassMessageEditGroupAdapter) baseAdapter;

        if (viewType == 0) {
            // attachToRoot is false: parent only supplies layout params, and RecyclerView attaches
            // the row itself; attaching here as well would add the view twice.
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_edit_group_header_view, parent, false);
            viewHolder = new MassMessageEditGroupHolders.RefreshHolder(inflatedView);
        } else if (viewType == 1) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_edit_group_item_view, parent, false);
            viewHolder = new MassMessageEditGroupHolders.GroupHolder(inflatedView);
        } else if (viewType == 2) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.empty_item_view, parent, false);
            viewHolder = new MassMessageEditGroupHolders.EmptyHolder(inflatedView);
        } else if (viewType == 3) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_edit_group_footer_view, parent, false);
            viewHolder = new MassMessageEditGroupHolders.TipsHolder(inflatedView);
        } else {
            // Any view type outside 0 to 3 means the adapter's getItemViewType and this mapping
            // disagree.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatch goes by holder class rather than view type; the four holder classes are
        // unrelated, so each one reaches a single bind method, and the position is passed through
        // unchanged.
        GroupAdapterContract adapter = (GroupAdapterContract) baseAdapter;
        if (viewHolder instanceof MassMessageEditGroupHolders.RefreshHolder) {
            adapter.bindHeader((MassMessageEditGroupHolders.RefreshHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageEditGroupHolders.GroupHolder) {
            adapter.bindItem((MassMessageEditGroupHolders.GroupHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageEditGroupHolders.EmptyHolder) {
            adapter.bindEmpty((MassMessageEditGroupHolders.EmptyHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageEditGroupHolders.TipsHolder) {
            adapter.bindFooter((MassMessageEditGroupHolders.TipsHolder) viewHolder, position);
        } else {
            // Reached only for a holder class that onCreateViewHolder above does not build.
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
