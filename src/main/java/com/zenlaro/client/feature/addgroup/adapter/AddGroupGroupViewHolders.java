/*
 * Two RecyclerView holders for the add-group list: GroupViewHolder keeps the check box of a group
 * row and EmptyViewHolder the text of the empty row, each looked up once when its holder is
 * created.
 */
package com.zenlaro.client.feature.addgroup.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

/**
 * Holder classes for AddGroupGroupAdapter. The private constructor keeps this a namespace only.
 */
public class AddGroupGroupViewHolders {

    private AddGroupGroupViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // The cast expects the row's view with id group to be a CheckBox; a layout without
            // that id leaves the field null.
            checkBox = (CheckBox) itemView.findViewById(R.id.group);
        }
    }

    @SuppressLint("ResourceType")
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }
}
