package com.zenlaro.client.feature.material.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlaro.client.R;

/**
 * Holds only the nested holder class and is never instantiated.
 */
public class TableRowViews {

    private TableRowViews() {
    }

    @SuppressLint("ResourceType")
    public static class RowViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout tableRowView;

        /**
         * The row's cells are added by the adapter on every bind.
         */
        public RowViewHolder(View itemView) {
            super(itemView);
            tableRowView = (LinearLayout) itemView.findViewById(R.id.table_row_view);
        }
    }
}
