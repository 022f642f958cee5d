/*
 * Connects TimedNoticeReplyAdapter to the annotated-adapter RecyclerView support by creating and
 * binding a holder for each of its five view types. onCreateViewHolder maps a view type constant
 * to its layout and holder class, inflating through the adapter's inflater without attaching the
 * view to the parent. onBindViewHolder picks the typed bindViewHolder overload on the binder
 * interface by the holder's runtime class. checkBinderInterfaceImplemented throws a
 * RuntimeException for any adapter that lacks that interface.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zenlaro.client.R;

public class TimedNoticeReplyDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        if (!(adapter instanceof TimedNoticeReplyAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class TimedNoticeReplyAdapter must implement the binder interface TimedNoticeReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Instantiate a specific Viewholder for the passed in viewType.
     *
     * @param adapter The adapter
     * @param parent The parent viewgroup
     * @param viewType The viewType for instance constants like {@link TimedNoticeReplyAdapter#VIEW_TYPE_TRIAL}
     * @return RecyclerView.ViewHolder The specific Viewholder.
     */
    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The adapter is cast to the concrete TimedNoticeReplyAdapter to reach getInflater, so any
        // other adapter type fails here with a ClassCastException.
        TimedNoticeReplyAdapter castedAdapter = (TimedNoticeReplyAdapter) adapter;
        if (viewType == TimedNoticeReplyAdapter.VIEW_TYPE_TRIAL) {
            // Passing false applies the parent's layout params but leaves attaching the view to
            // the RecyclerView.
            View view = castedAdapter.getInflater().inflate(R.layout.trial_item_view, parent, false);
            holder = new TimedNoticeReplyViewHolders.TrialViewHolder(view);
        } else if (viewType == TimedNoticeReplyAdapter.VIEW_TYPE_HEADER) {
            View view = castedAdapter.getInflater().inflate(R.layout.reply_item_header_view, parent, false);
            holder = new TimedNoticeReplyViewHolders.HeaderViewHolder(view);
        } else if (viewType == TimedNoticeReplyAdapter.VIEW_TYPE_EMPTY) {
            View view = castedAdapter.getInflater().inflate(R.layout.reply_item_empty_view, parent, false);
            holder = new TimedNoticeReplyViewHolders.EmptyViewHolder(view);
        } else if (viewType == TimedNoticeReplyAdapter.VIEW_TYPE_REPLY) {
            View view = castedAdapter.getInflater().inflate(R.layout.timed_notice_reply_item_view, parent, false);
            holder = new TimedNoticeReplyViewHolders.ReplyViewHolder(view);
        } else if (viewType == TimedNoticeReplyAdapter.VIEW_TYPE_FOOTER) {
            View view = castedAdapter.getInflater().inflate(R.layout.reply_item_footer_view, parent, false);
            holder = new TimedNoticeReplyViewHolders.FooterViewHolder(view);
        } else {
            // Any view type other than the five constants throws, for example a new value returned
            // by getItemViewType that has no branch here.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    /**
     * Bind data to the view holder that was created in {@link #onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter, ViewGroup, int)}
     *
     * @param adapter The adapter
     * @param holder the View holder that is bound
     * @param position The position of the item
     */
    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        TimedNoticeReplyAdapterBinder castedAdapter = (TimedNoticeReplyAdapterBinder) adapter;
        // The instanceof order does not matter, since each holder class extends
        // RecyclerView.ViewHolder directly and none extends another. Binding goes through the
        // binder interface, not the concrete adapter.
        if (holder instanceof TimedNoticeReplyViewHolders.TrialViewHolder) {
            castedAdapter.bindViewHolder((TimedNoticeReplyViewHolders.TrialViewHolder) holder, position);
        } else if (holder instanceof TimedNoticeReplyViewHolders.HeaderViewHolder) {
            castedAdapter.bindViewHolder((TimedNoticeReplyViewHolders.HeaderViewHolder) holder, position);
        } else if (holder instanceof TimedNoticeReplyViewHolders.EmptyViewHolder) {
            castedAdapter.bindViewHolder((TimedNoticeReplyViewHolders.EmptyViewHolder) holder, position);
        } else if (holder instanceof TimedNoticeReplyViewHolders.ReplyViewHolder) {
            castedAdapter.bindViewHolder((TimedNoticeReplyViewHolders.ReplyViewHolder) holder, position);
        } else if (holder instanceof TimedNoticeReplyViewHolders.FooterViewHolder) {
            castedAdapter.bindViewHolder((TimedNoticeReplyViewHolders.FooterViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
