package com.zenlaro.client.feature.main.content.statistics.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holds the holder class only; the private constructor keeps it from being instantiated.
 */
public class OverviewViewHolders {
    private OverviewViewHolders() {
    }

    /**
     * Looks up the three texts of statistics_overview_view_item_view once, at creation.
     */
    @SuppressLint("ResourceType")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView text;
        public TextView count;
        public TextView average;

        public ItemViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            count = (TextView) itemView.findViewById(R.id.count);
            average = (TextView) itemView.findViewById(R.id.average);
        }
    }
}
