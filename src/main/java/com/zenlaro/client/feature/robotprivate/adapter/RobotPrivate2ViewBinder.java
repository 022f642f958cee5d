/*
 * Creates and binds the rows of a reply list that has headers, an empty row, reply rows and a
 * footer, for its adapter. Types 0 to 3 map in that order to the header, empty, reply item and
 * footer layouts, inflated with the adapter's inflater. Binding calls bindHeader, bindEmpty,
 * bindReplyItem or bindFooter on the adapter, chosen by the holder's class. The adapter must be a
 * RobotPrivate2ReplyAdapter to create rows and a RobotPrivate2ReplyAdapterBinder to bind them;
 * checkBinderInterfaceImplemented throws a RuntimeException early when the binder interface is
 * missing.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class RobotPrivate2ViewBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter binder) {
        if (!(binder instanceof RobotPrivate2ReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate2ReplyAdapter must implement the binder interface RobotPrivate2ReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Equals the four branches below; an adapter returning 4 or more from getItemViewType
        // reaches the IllegalArgumentException.
        return 4;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Only the concrete adapter exposes getInflater here, so another class throws
        // ClassCastException.
        RobotPrivate2ReplyAdapter castedAdapter = (RobotPrivate2ReplyAdapter) adapter;
        LayoutInflater inflater = castedAdapter.getInflater();

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.reply_item_header_view, parent, false);
            holder = new RobotPrivate2Holders.RobotPrivate2HeaderHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.reply_item_empty_view, parent, false);
            holder = new RobotPrivate2Holders.RobotPrivate2EmptyHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.robot_private_2_reply_item_view, parent, false);
            holder = new RobotPrivate2Holders.RobotPrivate2ReplyHolder(view);
        } else if (viewType == 3) {
            // The same footer layout is declared for RobotPrivate4ReplyAdapter's footer type, with
            // the same four view ids.
            View view = inflater.inflate(R.layout.reply_item_footer_view, parent, false);
            holder = new RobotPrivate2Holders.RobotPrivate2FooterHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        RobotPrivate2ReplyAdapterBinder castedAdapter = (RobotPrivate2ReplyAdapterBinder) adapter;

        // The holder class decides the bind method, so each bind method relies on the adapter
        // having given that position the matching type in getItemViewType.
        if (holder instanceof RobotPrivate2Holders.RobotPrivate2HeaderHolder) {
            castedAdapter.bindHeader((RobotPrivate2Holders.RobotPrivate2HeaderHolder) holder, position);
        } else if (holder instanceof RobotPrivate2Holders.RobotPrivate2EmptyHolder) {
            castedAdapter.bindEmpty((RobotPrivate2Holders.RobotPrivate2EmptyHolder) holder, position);
        } else if (holder instanceof RobotPrivate2Holders.RobotPrivate2ReplyHolder) {
            castedAdapter.bindReplyItem((RobotPrivate2Holders.RobotPrivate2ReplyHolder) holder, position);
        } else if (holder instanceof RobotPrivate2Holders.RobotPrivate2FooterHolder) {
            castedAdapter.bindFooter((RobotPrivate2Holders.RobotPrivate2FooterHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }

    }
}
