/*
 * Creates and binds view holders for GroupGroupingGroupAdapter. It first rejects any adapter that
 * does not implement GroupGroupingGroupBinder. onCreateViewHolder inflates a layout chosen by the
 * adapter's TYPE_GROUP or TYPE_EMPTY value. onBindViewHolder picks bindGroup or bindEmpty from the
 * holder's class. The adapter's view-type constants and the branches here must stay in step.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupGroupingGroupRecyclerBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        if (!(adapter instanceof GroupGroupingGroupBinder)) {
            throw new RuntimeException("The adapter class GroupGroupingGroupAdapter must " +
                    "implement the binder interface GroupGroupingGroupAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching TYPE_GROUP and TYPE_EMPTY.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter rawAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The raw adapter must really be a GroupGroupingGroupAdapter, because its inflater is
        // needed; any other adapter causes a ClassCastException here.
        GroupGroupingGroupAdapter adapter = (GroupGroupingGroupAdapter) rawAdapter;
        if (viewType == GroupGroupingGroupAdapter.TYPE_GROUP) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params; RecyclerView adds the view itself.
            View view = adapter.getInflater().inflate(R.layout
                    .group_grouping_group_item_view, parent, false);
            holder = new GroupGroupingGroupViewHolders.GroupCheckViewHolder(view);
        } else if (viewType == GroupGroupingGroupAdapter.TYPE_EMPTY) {
            View view = adapter.getInflater().inflate(R.layout
                    .empty_item_view, parent, false);
            holder = new GroupGroupingGroupViewHolders.EmptyViewHolder(view);
        } else {
            // Any view type other than the two constants is rejected at once instead of producing
            // a null holder.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter rawAdapter, RecyclerView.ViewHolder holder, int position) {
        GroupGroupingGroupBinder binder = (GroupGroupingGroupBinder) rawAdapter;

        // Dispatches on the holder's class, which maps one-to-one to the view types created above;
        // the position is passed through unchanged.
        if (holder instanceof GroupGroupingGroupViewHolders.GroupCheckViewHolder) {
            binder.bindGroup((GroupGroupingGroupViewHolders.GroupCheckViewHolder) holder, position);
        } else if (holder instanceof GroupGroupingGroupViewHolders.EmptyViewHolder) {
            binder.bindEmpty((GroupGroupingGroupViewHolders.EmptyViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder " +
                    "class " + holder.toString());
        }
    }
}
