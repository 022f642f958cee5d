/*
 * Holds the three holders that AccountGroupBinder creates. Each looks up its child views once when
 * it is built, so binding only updates them. The private constructor keeps the outer class a
 * namespace.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

public class AccountGroupViewHolders {

    private AccountGroupViewHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BasicTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public BasicTitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.basic_title);
        }
    }

    @SuppressLint("ResourceType")
    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // R.id.group is also the id that AccountGroupAdapter.onClick checks to recognise a row
            // click.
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
