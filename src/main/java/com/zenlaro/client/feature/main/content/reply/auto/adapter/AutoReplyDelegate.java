/*
 * Links AutoReplyAdapter to the annotated-adapter library. It first checks that the adapter
 * implements AutoReplyAdapterBinder, then inflates the layout for each of the five view types into
 * the matching holder from AutoReplyViewHolders. On bind, it sends each holder to the binder
 * method for its class. The layouts here must match those named in AutoReplyAdapter's TYPE_
 * annotations.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zenlaro.client.R;

public class AutoReplyDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails with a RuntimeException right away, so a missing binder shows up before any bind
        // cast can fail.
        if (!(adapter instanceof AutoReplyAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class AutoReplyAdapter must implement the binder interface AutoReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants, which run from 0 to 4.
        return 5;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        AutoReplyAdapter adapter = (AutoReplyAdapter) baseAdapter;
        RecyclerView.ViewHolder viewHolder;
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself; an
        // unlisted view type is rejected with IllegalArgumentException.
        if (viewType == AutoReplyAdapter.TYPE_TRIAL) {
            View itemView = adapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            viewHolder = new AutoReplyViewHolders.TrialViewHolder(itemView);
        } else if (viewType == AutoReplyAdapter.TYPE_HEADER) {
            View itemView = adapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            viewHolder = new AutoReplyViewHolders.HeaderViewHolder(itemView);
        } else if (viewType == AutoReplyAdapter.TYPE_EMPTY) {
            View itemView = adapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            viewHolder = new AutoReplyViewHolders.EmptyViewHolder(itemView);
        } else if (viewType == AutoReplyAdapter.TYPE_AUTO_REPLY) {
            View itemView = adapter.getInflater().inflate(R.layout.auto_reply_item_view, parent, false);
            viewHolder = new AutoReplyViewHolders.AutoReplyItemViewHolder(itemView);
        } else if (viewType == AutoReplyAdapter.TYPE_FOOTER) {
            View itemView = adapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            viewHolder = new AutoReplyViewHolders.FooterViewHolder(itemView);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder holder, int position) {
        AutoReplyAdapterBinder binder = (AutoReplyAdapterBinder) baseAdapter;
        // Dispatch goes by holder class, not by position, so each holder reaches the bind method
        // typed for it.
        if (holder instanceof AutoReplyViewHolders.TrialViewHolder) {
            binder.bindTrialViewHolder((AutoReplyViewHolders.TrialViewHolder) holder, position);
        } else if (holder instanceof AutoReplyViewHolders.HeaderViewHolder) {
            binder.bindHeaderViewHolder((AutoReplyViewHolders.HeaderViewHolder) holder, position);
        } else if (holder instanceof AutoReplyViewHolders.EmptyViewHolder) {
            binder.bindEmptyViewHolder((AutoReplyViewHolders.EmptyViewHolder) holder, position);
        } else if (holder instanceof AutoReplyViewHolders.AutoReplyItemViewHolder) {
            binder.bindAutoReplyViewHolder((AutoReplyViewHolders.AutoReplyItemViewHolder) holder, position);
        } else if (holder instanceof AutoReplyViewHolders.FooterViewHolder) {
            binder.bindFooterViewHolder((AutoReplyViewHolders.FooterViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
