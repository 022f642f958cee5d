/*
 * Creates and binds the two row kinds of the sent-message history. View type 0 inflates the empty
 * placeholder and 1 inflates a record row, matching the EMPTY_TYPE and ITEM_TYPE constants of
 * MassMessageRecordAdapter. Binding goes through MassMessageRecordAdapterBinder and is chosen by
 * the holder's class.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class MassMessageRecordBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof MassMessageRecordAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class MassMessageRecordAdapter must implement the" + " binder interface MassMessageRecordAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, 0 and 1, the same count as the adapter's annotated constants.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The concrete cast is needed to reach getInflater; an adapter of another class throws
        // ClassCastException here.
        MassMessageRecordAdapter adapter = (MassMessageRecordAdapter) baseAdapter;

        if (viewType == 0) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.empty_item_view, parent, false);
            viewHolder = new MassMessageRecordHolders.EmptyViewHolder(inflatedView);
        } else if (viewType == 1) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_record_item_view, parent, false);
            viewHolder = new MassMessageRecordHolders.MassMessageRecordViewHolder(inflatedView);
        } else {
            // Reached when getItemViewType returns something other than EMPTY_TYPE or ITEM_TYPE.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        MassMessageRecordAdapterBinder adapter = (MassMessageRecordAdapterBinder) baseAdapter;
        if (viewHolder instanceof MassMessageRecordHolders.EmptyViewHolder) {
            adapter.bindEmptyItem((MassMessageRecordHolders.EmptyViewHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageRecordHolders.MassMessageRecordViewHolder) {
            adapter.bindRecordItem((MassMessageRecordHolders.MassMessageRecordViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
