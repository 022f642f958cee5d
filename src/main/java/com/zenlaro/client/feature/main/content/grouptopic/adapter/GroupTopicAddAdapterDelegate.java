/*
 * Creates and binds the two row kinds of the list for adding group topic messages: message items
 * and an empty placeholder. View type 0 inflates group_topic_message_item_view into a
 * GroupTopicAddItemViewHolder, and 1 inflates empty_item_view into a GroupTopicEmptyViewHolder.
 * Binding then routes each holder by its class to bindItem or bindEmpty on the adapter. Creation
 * needs a GroupTopicAddAdapter and binding needs a GroupTopicAddAdapterBinder.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupTopicAddAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    /**
     * Ids the adapter's getItemViewType has to return; 0 and 1 match the count of 2 below.
     */
    private static final int VIEW_TYPE_EMPTY = 1;
    private static final int VIEW_TYPE_MESSAGE_ITEM = 0;

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Checked for the whole adapter, so a missing interface fails with a clear message instead
        // of a ClassCastException during binding.
        if (!(adapter instanceof GroupTopicAddAdapterBinder)) {
            throw new RuntimeException("The adapter class GroupTopicAddAdapter must implement the binder interface GroupTopicAddAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @SuppressLint({"ResourceType"})
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        GroupTopicAddAdapter e = (GroupTopicAddAdapter) adapter;

        RecyclerView.ViewHolder rtnHolder = null;
        View itemView = null;
        // Rows are inflated with attachToRoot false so that RecyclerView adds them itself; any
        // other id throws rather than returning null.
        if (viewType == VIEW_TYPE_MESSAGE_ITEM) {
            itemView = e.getInflater().inflate(R.layout.group_topic_message_item_view, parent, false);
            rtnHolder = new GroupTopicAddViewHolders.GroupTopicAddItemViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            itemView = e.getInflater().inflate(R.layout.empty_item_view, parent, false);
            rtnHolder = new GroupTopicAddViewHolders.GroupTopicEmptyViewHolder(itemView);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return rtnHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        GroupTopicAddAdapterBinder binder = (GroupTopicAddAdapterBinder) adapter;
        // The holder's class alone picks the bind method, and the position is passed on as given.
        if (holder instanceof GroupTopicAddViewHolders.GroupTopicAddItemViewHolder) {
            binder.bindItem((GroupTopicAddViewHolders.GroupTopicAddItemViewHolder) holder, position);
        } else if (holder instanceof GroupTopicAddViewHolders.GroupTopicEmptyViewHolder) {
            binder.bindEmpty((GroupTopicAddViewHolders.GroupTopicEmptyViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    } 
}
