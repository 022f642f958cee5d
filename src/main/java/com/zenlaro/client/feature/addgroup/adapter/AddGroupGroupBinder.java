/*
 * Sits between the annotated adapter library and AddGroupGroupAdapter. It rejects adapters that
 * lack the bind callbacks, builds a holder for view type 0 or 1 from that type's layout, and
 * routes each bind to the callback for the holder's class. Creating a holder casts to
 * AddGroupGroupAdapter to get its inflater, while binding needs only the
 * AddGroupGroupAdapterBinder interface.
 */
package com.zenlaro.client.feature.addgroup.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Connects AddGroupGroupAdapter to its view holders. It checks the adapter type, creates one
 * holder per view type and dispatches binding by holder class.
 */
public class AddGroupGroupBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // A wrong adapter fails here with a readable message instead of a ClassCastException in
        // onBindViewHolder.
        if (!(adapter instanceof AddGroupGroupAdapterBinder)) {
            throw new RuntimeException("The adapter class AddGroupGroupAdapter must implement the binder interface AddGroupGroupAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two VIEW_TYPE constants, 0 and 1, in AddGroupGroupAdapter.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // This cast throws ClassCastException for any other adapter class, even one that
        // implements the binder interface.
        AddGroupGroupAdapter castedAdapter = (AddGroupGroupAdapter) adapter;

        RecyclerView.ViewHolder viewHolder;

        // Type 0 inflates the group item layout and type 1 the empty layout; parent is used only
        // for layout params, and any other type throws.
        if (viewType == AddGroupGroupAdapter.VIEW_TYPE_GROUP) {
            View groupItemView = castedAdapter.getInflater().inflate(R.layout.account_group_item_view, parent, false);
            viewHolder = new AddGroupGroupViewHolders.GroupViewHolder(groupItemView);
        } else if (viewType == AddGroupGroupAdapter.VIEW_TYPE_EMPTY) {
            View emptyItemView = castedAdapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            viewHolder = new AddGroupGroupViewHolders.EmptyViewHolder(emptyItemView);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        AddGroupGroupAdapterBinder castedAdapter = (AddGroupGroupAdapterBinder) adapter;

        // Dispatch goes by holder class, not by viewType, so a holder is bound only if
        // onCreateViewHolder above created it.
        if (holder instanceof AddGroupGroupViewHolders.GroupViewHolder) {
            castedAdapter.bindGroupViewHolder((AddGroupGroupViewHolders.GroupViewHolder) holder, position);
        } else if (holder instanceof AddGroupGroupViewHolders.EmptyViewHolder) {
            castedAdapter.bindEmptyViewHolder((AddGroupGroupViewHolders.EmptyViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
