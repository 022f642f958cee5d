/*
 * Holds the two row holders used by GroupGroupingGroupAdapter. Each one looks up its child view
 * once in its constructor, so binding reuses that reference instead of searching the layout again.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

public class GroupGroupingGroupViewHolders {

    /**
     * Never instantiated; the class only groups the nested holder types.
     */
    private GroupGroupingGroupViewHolders() {
    }


    @SuppressLint("ResourceType")
    public static class GroupCheckViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public GroupCheckViewHolder(View itemView) {
            super(itemView);
            // R.id.group is also the id the adapter's onClick switches on to recognise a checkbox
            // tap.
            checkBox = (CheckBox) itemView.findViewById(R.id.group);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public TextView emptyView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyView = (TextView) itemView.findViewById(R.id.empty);
        }
    }
}
