/*
 * Supplies the RecyclerView plumbing for MaterialVoiceTableAdapter under the annotated-adapter
 * support library. It checks that the adapter implements TableAdapterBinder, creates row holders
 * from table_row_view, and forwards binding to bindRow. Only one view type exists, so any other
 * view type or holder class is rejected with an exception.
 */
package com.zenlaro.client.feature.material.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class TableAdapterDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter) {
        // Fails fast at setup if the adapter cannot receive bindRow calls.
        if (!(baseAdapter instanceof TableAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class MaterialVoiceTableAdapter must implement the binder interface MaterialVoiceTableAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, ViewGroup parent, int viewType) {
        // The cast is needed only to reach getInflater.
        MaterialVoiceTableAdapter adapter = (MaterialVoiceTableAdapter) baseAdapter;
        switch (viewType) {
            case MaterialVoiceTableAdapter.VIEW_TYPE_ROW: {
                // The row is inflated against the parent for its layout params but not attached,
                // since RecyclerView attaches it itself.
                View view = adapter.getInflater().inflate(R.layout.table_row_view, parent, false);
                return new TableRowViews.RowViewHolder(view);
            }
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter baseAdapter, RecyclerView.ViewHolder vh, int position) {
        TableAdapterBinder binderInterface = (TableAdapterBinder) baseAdapter;
        // onCreateViewHolder only ever returns a RowViewHolder, so the else branch fires only for
        // a holder created elsewhere.
        if (vh instanceof TableRowViews.RowViewHolder) {
            TableRowViews.RowViewHolder concreteVH = (TableRowViews.RowViewHolder) vh;
            binderInterface.bindRow(concreteVH, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + vh.toString());
        }
    }
}
