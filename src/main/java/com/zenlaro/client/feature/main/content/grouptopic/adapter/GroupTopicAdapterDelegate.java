/*
 * Creates and binds the three row kinds of the group topic list for a RecyclerView adapter.
 * onCreateViewHolder turns a view type into an inflated layout and its matching holder from
 * GroupTopicViewHolders. onBindViewHolder then picks a binder method on the adapter by the
 * holder's class and passes the position through unchanged. Creation needs the adapter to be a
 * GroupTopicAdapter and binding needs a GroupTopicAdapterBinder, which
 * checkBinderInterfaceImplemented checks first.
 */
package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupTopicAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    /**
     * View type ids the adapter's getItemViewType has to return; they run from 0 to 2, which gives
     * the count of 3 returned below.
     */
    private static final int VIEW_TYPE_TOPIC = 2;
    private static final int VIEW_TYPE_SETTING = 1;
    private static final int VIEW_TYPE_TRIAL = 0;

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        if (!(adapter instanceof GroupTopicAdapterBinder)) {
            // Fails with a named message when the binder interface is missing, rather than with a
            // ClassCastException at the cast in onBindViewHolder.
            throw new RuntimeException("The adapter class GroupTopicAdapter must implement the binder interface GroupTopicAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @SuppressLint({"ResourceType"})
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        GroupTopicAdapter e = (GroupTopicAdapter) adapter;

        // Passing false to inflate lets the row take its layout parameters from parent while
        // RecyclerView does the attaching. Any other viewType throws, so an id such as 3 never
        // yields a null holder.
        RecyclerView.ViewHolder rtnHolder = null;
        View itemView = null;
        if (viewType == VIEW_TYPE_TRIAL) { 
            itemView = e.getInflater().inflate(R.layout.trial_item_view, parent, false);
            rtnHolder = new GroupTopicViewHolders.TrialViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_SETTING) { 
            itemView = e.getInflater().inflate(R.layout.group_topic_setting_item, parent, false);
            rtnHolder = new GroupTopicViewHolders.GroupTopicSettingViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_TOPIC) { 
            itemView = e.getInflater().inflate(R.layout.group_topic_item_view, parent, false);
            rtnHolder = new GroupTopicViewHolders.GroupTopicItemViewHolder(itemView);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return rtnHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        GroupTopicAdapterBinder binder = (GroupTopicAdapterBinder) adapter;
        // Dispatch goes by holder class, not view type, so a holder created above always reaches
        // its own bind method.
        if (holder instanceof GroupTopicViewHolders.TrialViewHolder) {
            binder.bindTrialView((GroupTopicViewHolders.TrialViewHolder) holder, position);
        } else if (holder instanceof GroupTopicViewHolders.GroupTopicSettingViewHolder) {
            binder.bindSettingView((GroupTopicViewHolders.GroupTopicSettingViewHolder) holder, position);
        } else if (holder instanceof GroupTopicViewHolders.GroupTopicItemViewHolder) {
            binder.bindTopicView((GroupTopicViewHolders.GroupTopicItemViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    } 
}
