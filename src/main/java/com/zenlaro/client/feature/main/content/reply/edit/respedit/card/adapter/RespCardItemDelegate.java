/*
 * Bridges the annotated adapter library to RespCardItemAdapter. It verifies that the adapter
 * implements RespCardItemAdapterBinder, creates view holders for the single card view type, and
 * hands binding back to the adapter's bindViewHolder.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RespCardItemDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails fast with a RuntimeException, so a wrong adapter is caught before any row is
        // bound.
        if (!(adapter instanceof RespCardItemAdapterBinder)) {
            throw new RuntimeException("The adapter class RespCardItemAdapter must implement the binder interface RespCardItemAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // There is one layout only, matching RespCardItemAdapter.VIEW_TYPE_CARD.
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {

        View item_view;

        // The cast assumes the adapter is a RespCardItemAdapter, whose getInflater supplies the
        // inflater.
        final RespCardItemAdapter mAdapter = (RespCardItemAdapter) adapter;
        switch (viewType) {
            case 0: {
                // With attachToRoot false the RecyclerView attaches the row itself, while the
                // parent still supplies the layout params.
                item_view = mAdapter.getInflater().inflate(R.layout.resp_card_item_view, parent, false);

                RespCardItemHolders.ViewHolder holder = new RespCardItemHolders.ViewHolder(item_view);
                return holder;
            }
            default:
                // Any viewType other than 0 is rejected.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }


    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        final RespCardItemAdapterBinder mAdapter = (RespCardItemAdapterBinder) adapter;

        // Only RespCardItemHolders.ViewHolder instances can be bound; any other holder throws.
        if(viewHolder instanceof RespCardItemHolders.ViewHolder) {
            mAdapter.bindViewHolder((RespCardItemHolders.ViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }

}
