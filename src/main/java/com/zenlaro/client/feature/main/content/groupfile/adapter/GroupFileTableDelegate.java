/*
 * Connects the annotated-adapter library to GroupFileTableAdapter: it checks that the adapter
 * implements RowBinder, inflates table_row_view into a TableRowHolder.RowViewHolder for the single
 * row type, and hands each bind to RowBinder.bindRow. Any other view type or holder class ends in
 * an exception.
 */
package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupFileTableDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails at setup rather than on the first bind if the adapter cannot receive bindRow
        // calls.
        if (!(adapter instanceof RowBinder)) {
            throw new RuntimeException(
                    "The adapter class GroupFileTableAdapter must implement the binder interface "
                            + "GroupFileTableAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The cast ties this delegate to GroupFileTableAdapter, whose getInflater supplies the
        // inflater.
        GroupFileTableAdapter tableAdapter = (GroupFileTableAdapter) adapter;
        View v;
        switch (viewType) {
            case GroupFileTableAdapter.TYPE_ROW:
                // Passing parent with attachToRoot false keeps the layout's params without adding
                // the view to the RecyclerView itself.
                v = tableAdapter.getInflater().inflate(R.layout.table_row_view, parent, false);
                return new TableRowHolder.RowViewHolder(v);
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        RowBinder binder = (RowBinder) adapter;
        if (holder instanceof TableRowHolder.RowViewHolder) {
            binder.bindRow((TableRowHolder.RowViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
