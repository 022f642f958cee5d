package com.zenlaro.client.feature.main.content.groupfile.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlaro.client.R;

/**
 * Holds the holder class only; the private constructor keeps it from being instantiated.
 */
public class TableRowHolder {
    private TableRowHolder() {
    }

    /**
     * Looks up the row container of table_row_view once, at creation.
     */
    @SuppressLint("ResourceType")
    public static class RowViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout tableRowView;

        public RowViewHolder(View itemView) {
            super(itemView);
            tableRowView = (LinearLayout) itemView.findViewById(R.id.table_row_view);
        }
    }
}
