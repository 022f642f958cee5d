/*
 * Holds the two view-holder classes for the ranking list. Each one looks up its child TextViews
 * once, in its constructor, so binding can reuse them. The private constructor keeps the outer
 * class from being instantiated.
 */
package com.zenlaro.client.feature.main.content.reply.checkin.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;

public class CheckInDetailRankingHolders {
    private CheckInDetailRankingHolders() {
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View convertView) {
            super(convertView);

            emptyText = (TextView) convertView.findViewById(R.id.empty);
        }
    }

    @SuppressLint("ResourceType")
    public static class RankingViewHolder extends RecyclerView.ViewHolder {
        public TextView rankText;
        public TextView nameText;
        public TextView daysText;

        public RankingViewHolder(View convertView) {
            super(convertView);
            // These IDs must exist in check_in_detail_ranking_item_view. If one is missing,
            // findViewById returns null and the adapter's later setText call on it fails.
            rankText = (TextView) convertView.findViewById(R.id.rank);
            nameText = (TextView) convertView.findViewById(R.id.name);
            daysText = (TextView) convertView.findViewById(R.id.days);
        }
    }
}
