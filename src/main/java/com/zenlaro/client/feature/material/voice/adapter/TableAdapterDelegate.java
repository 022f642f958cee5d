package com.zenlaro.client.feature.material.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Serves only MaterialVoiceTableAdapter: creation casts to that class and binding casts to
 * TableAdapterBinder.
 */
public class TableAdapterDelegate implements com.hannesdorfmann.a.b.a.b_2 {
    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 baseAdapter) {
        // A wrong adapter fails in this check rather than with a cast error while binding.
        if (!(baseAdapter instanceof TableAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class MaterialVoiceTableAdapter must implement the binder interface MaterialVoiceTableAdapterBinder ");
        }
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    @SuppressLint("ResourceType")
    public RecyclerView.v a(com.hannesdorfmann.a.b.a.a_2 baseAdapter, ViewGroup parent, int viewType) {
        MaterialVoiceTableAdapter adapter = (MaterialVoiceTableAdapter) baseAdapter;
        switch (viewType) {
            case MaterialVoiceTableAdapter.VIEW_TYPE_ROW: {
                // Passing parent with attach false applies the parent's layout params and leaves
                // attaching to the RecyclerView.
                View view = adapter.e().inflate(R.layout.table_row_view, parent, false);
                return new TableRowViews.RowViewHolder(view);
            }
            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 baseAdapter, RecyclerView.v vh, int position) {
        TableAdapterBinder binderInterface = (TableAdapterBinder) baseAdapter;
        // Only RowViewHolder is bound. Any other holder throws.
        if (vh instanceof TableRowViews.RowViewHolder) {
            TableRowViews.RowViewHolder concreteVH = (TableRowViews.RowViewHolder) vh;
            binderInterface.bindRow(concreteVH, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + vh.toString());
        }
    }
}
