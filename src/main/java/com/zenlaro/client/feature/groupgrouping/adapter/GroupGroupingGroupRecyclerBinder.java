package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Creates and binds holders for GroupGroupingGroupAdapter: one checkbox per group, or one empty
 * placeholder.
 */
public class GroupGroupingGroupRecyclerBinder implements com.hannesdorfmann.a.b.a.b_2 {

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 adapter) {
        // Binding casts the adapter to GroupGroupingGroupBinder, so any other adapter is refused
        // here.
        if (!(adapter instanceof GroupGroupingGroupBinder)) {
            throw new RuntimeException("The adapter class GroupGroupingGroupAdapter must " +
                    "implement the binder interface GroupGroupingGroupAdapterBinder ");
        }
    }

    @Override
    public int a() {
        // Two view types: TYPE_GROUP and TYPE_EMPTY.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder a(com.hannesdorfmann.a.b.a.a_2 rawAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        GroupGroupingGroupAdapter adapter = (GroupGroupingGroupAdapter) rawAdapter;
        // Any viewType other than TYPE_GROUP or TYPE_EMPTY throws.
        if (viewType == GroupGroupingGroupAdapter.TYPE_GROUP) {
            View view = adapter.getInflater().inflate(R.layout
                    .group_grouping_group_item_view, parent, false);
            holder = new GroupGroupingGroupViewHolders.GroupCheckViewHolder(view);
        } else if (viewType == GroupGroupingGroupAdapter.TYPE_EMPTY) {
            View view = adapter.getInflater().inflate(R.layout
                    .empty_item_view, parent, false);
            holder = new GroupGroupingGroupViewHolders.EmptyViewHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }


    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 rawAdapter, RecyclerView.ViewHolder holder, int position) {
        GroupGroupingGroupBinder binder = (GroupGroupingGroupBinder) rawAdapter;

        // Dispatch is by holder class, matching the two holders created above.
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
