/*
 * Maps the detail adapter's two view types to their layouts and holders, and routes binding to its
 * binder methods. Type 0 inflates group_topic_detail_header_item_view into a
 * GroupTopicHeaderViewHolder. Type 1 inflates group_topic_message_item_view into a
 * GroupTopicMessageViewHolder. onBindViewHolder then sends each holder, by its class, to
 * bindHeader or bindMessage with the position unchanged, so the adapter itself removes the header
 * offset.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupTopicDetailAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    /**
     * Must equal GroupTopicDetailAdapter.messageViewType and headerViewType, which getItemViewType
     * returns for positions above 0 and for position 0.
     */
    private static final int VIEW_TYPE_MESSAGE = 1;
    private static final int VIEW_TYPE_HEADER = 0;

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Gives a named error for an adapter without GroupTopicDetailAdapterBinder, rather than a
        // ClassCastException at the cast in onBindViewHolder.
        if (!(adapter instanceof GroupTopicDetailAdapterBinder)) {
            throw new RuntimeException("The adapter class GroupTopicDetailAdapter must implement the binder interface GroupTopicDetailAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @SuppressLint({"ResourceType"})
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Creation needs the concrete adapter for its inflater, so this delegate only serves
        // GroupTopicDetailAdapter.
        GroupTopicDetailAdapter e = (GroupTopicDetailAdapter) adapter;

        RecyclerView.ViewHolder rtnHolder = null;
        View itemView = null;
        // Rows are inflated with attachToRoot false so that RecyclerView attaches them itself.
        if (viewType == VIEW_TYPE_HEADER) {
            itemView = e.getInflater().inflate(R.layout.group_topic_detail_header_item_view, parent, false);
            rtnHolder = new GroupTopicDetailViewHolders.GroupTopicHeaderViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_MESSAGE) {
            itemView = e.getInflater().inflate(R.layout.group_topic_message_item_view, parent, false);
            rtnHolder = new GroupTopicDetailViewHolders.GroupTopicMessageViewHolder(itemView);
        } else {
            // An id other than 0 or 1 throws instead of returning a null holder.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return rtnHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        GroupTopicDetailAdapterBinder binder = (GroupTopicDetailAdapterBinder) adapter;
        if (holder instanceof GroupTopicDetailViewHolders.GroupTopicHeaderViewHolder) {
            binder.bindHeader((GroupTopicDetailViewHolders.GroupTopicHeaderViewHolder) holder, position);
        } else if (holder instanceof GroupTopicDetailViewHolders.GroupTopicMessageViewHolder) {
            binder.bindMessage((GroupTopicDetailViewHolders.GroupTopicMessageViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    } 
}
