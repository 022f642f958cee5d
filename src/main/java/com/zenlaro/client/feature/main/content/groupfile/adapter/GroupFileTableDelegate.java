package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

/**
 * Creates and binds view holders for GroupFileTableAdapter, delegating row content to
 * RowBinder.bindRow.
 */
public class GroupFileTableDelegate implements com.hannesdorfmann.a.b.a.b_2 {
    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 adapter) {
        // Fails early if the adapter cannot bind rows, because the bind step casts it to
        // RowBinder.
        if (!(adapter instanceof RowBinder)) {
            throw new RuntimeException(
                    "The adapter class GroupFileTableAdapter must implement the binder interface "
                            + "GroupFileTableAdapterBinder ");
        }
    }

    @Override
    public int a() {
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder a(final com.hannesdorfmann.a.b.a.a_2 adapter, ViewGroup parent, int viewType) {
        // This cast needs a GroupFileTableAdapter, not just any RowBinder.
        GroupFileTableAdapter tableAdapter = (GroupFileTableAdapter) adapter;
        View v;
        switch (viewType) {
            case GroupFileTableAdapter.TYPE_ROW:
                // attachToRoot is false because RecyclerView attaches the holder view itself.
                v = tableAdapter.getInflater().inflate(R.layout.table_row_view, parent, false);
                return new TableRowHolder.RowViewHolder(v);
        }
        // Only TYPE_ROW (0) is supported. Any other type is rejected.
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void a(com.hannesdorfmann.a.b.a.a_2 adapter, RecyclerView.ViewHolder holder, int position) {
        RowBinder binder = (RowBinder) adapter;
        // Only RowViewHolder can be bound. Any other holder class throws.
        if (holder instanceof TableRowHolder.RowViewHolder) {
            binder.bindRow((TableRowHolder.RowViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
