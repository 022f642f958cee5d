/*
 * Holds the header, item and footer holders for GroupGroupingAdapter. Each constructor looks up
 * its child views once, so the bind methods can reuse those references on recycled rows.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlaro.client.R;

public class GroupGroupingViewHolders {

    /**
     * Never instantiated; the class only groups the nested holder types.
     */
    private GroupGroupingViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has no child views because bindHeader sets nothing on the header row.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressLint("ResourceType")
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The four fields are looked up in the constructor and then written on every bindItem
         * call.
         */
        public TextView titleView;

        public LinearLayout groupContainer;

        public Button editButton;

        public Button deleteButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            groupContainer = (LinearLayout) itemView.findViewById(R.id.group_container);
            editButton = (Button) itemView.findViewById(R.id.edit);
            deleteButton = (Button) itemView.findViewById(R.id.delete);
        }
    }

    @SuppressLint("ResourceType")
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * The add button gets only a click listener and never a tag; the count view shows the
         * number of slots left.
         */
        public Button addButton;
        public TextView addLeftCountView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            addButton = (Button) itemView.findViewById(R.id.add);
            addLeftCountView = (TextView)itemView.findViewById(R.id.add_left_count);
        }
    }
}
