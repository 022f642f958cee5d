/*
 * Creates and binds holders for the record group list on behalf of the annotated adapter. Creation
 * switches on the adapter's type constants and inflates one layout per type; binding switches on
 * the holder's class and casts the adapter to MassMessageRecordGroupBinder to forward the call.
 * checkBinderInterfaceImplemented fails with a RuntimeException when the adapter lacks that
 * interface, which is the cast that onBindViewHolder depends on.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Creates and binds holders for MassMessageRecordGroupAdapter. View type 0 is a section header,
 * 1 a group row, 2 the expand footer.
 */
public class MassMessageRecordGroupAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        if (!(baseAdapter instanceof MassMessageRecordGroupBinder)) {
            throw new RuntimeException(
                    "The adapter class MassMessageRecordGroupAdapter must implement the" + " binder interface MassMessageRecordGroupBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of branches in onCreateViewHolder: header, item and footer.
        return 3;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Cast to the concrete class to reach getInflater and the type constants; any other
        // SupportAnnotatedAdapter throws ClassCastException here.
        MassMessageRecordGroupAdapter adapter = (MassMessageRecordGroupAdapter) baseAdapter;

        if (viewType == MassMessageRecordGroupAdapter.HEADER_TYPE) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the layout params in the row layout are resolved against it.
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_record_group_header_view, parent, false);
            viewHolder = new MassMessageGroupHolders.GroupHeaderViewHolder(inflatedView);
        } else if (viewType == MassMessageRecordGroupAdapter.ITEM_TYPE) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_record_group_item_view, parent, false);
            viewHolder = new MassMessageGroupHolders.GroupItemViewHolder(inflatedView);
        } else if (viewType == MassMessageRecordGroupAdapter.FOOTER_TYPE) {
            View inflatedView = adapter.getInflater()
                                       .inflate(R.layout.mass_message_record_group_footer_view, parent, false);
            viewHolder = new MassMessageGroupHolders.GroupExpandViewHolder(inflatedView);
        } else {
            // Any view type other than the three constants is rejected with
            // IllegalArgumentException rather than returning a null holder.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        MassMessageRecordGroupBinder adapter = (MassMessageRecordGroupBinder) baseAdapter;
        // Dispatch goes by holder class rather than view type, so each holder created above
        // reaches exactly its own bind method, and an unknown holder class throws below.
        if (viewHolder instanceof MassMessageGroupHolders.GroupHeaderViewHolder) {
            adapter.bindHeaderViewHolder((MassMessageGroupHolders.GroupHeaderViewHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageGroupHolders.GroupItemViewHolder) {
            adapter.bindGroupItemViewHolder((MassMessageGroupHolders.GroupItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof MassMessageGroupHolders.GroupExpandViewHolder) {
            adapter.bindExpandViewHolder((MassMessageGroupHolders.GroupExpandViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
