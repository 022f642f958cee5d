/*
 * Three RecyclerView holders for the record group list: a header text, a group-name row and an
 * expand footer. Each looks up its child views once in its constructor, so every later bind reuses
 * those references instead of searching the row layout again.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holders for MassMessageRecordGroupAdapter rows. The private constructor prevents instances.
 */
public class MassMessageGroupHolders {

    private MassMessageGroupHolders() {
    }

    @SuppressLint("ResourceType")
    public static class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public GroupHeaderViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout has no view with this id, and the
            // field then stays null until a bind touches it.
            this.headerView = (TextView) itemView.findViewById(R.id.header);
        }
    }

    @SuppressLint("ResourceType")
    public static class GroupItemViewHolder extends RecyclerView.ViewHolder {
        public TextView groupNameView;

        public GroupItemViewHolder(View itemView) {
            super(itemView);
            this.groupNameView = (TextView) itemView.findViewById(R.id.group_name);
        }
    }

    @SuppressLint("ResourceType")
    public static class GroupExpandViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout expandLayout;
        public TextView textView;
        public ImageView arrowView;

        public GroupExpandViewHolder(View itemView) {
            super(itemView);
            // The container, its label and its arrow image are held separately; each id has to
            // exist in the footer layout or that field stays null.
            this.expandLayout = (LinearLayout) itemView.findViewById(R.id.expand);
            this.textView = (TextView) itemView.findViewById(R.id.text);
            this.arrowView = (ImageView) itemView.findViewById(R.id.arrow);
        }
    }
}
