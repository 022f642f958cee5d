/*
 * Holds the group row's view holder, looking up its icon, name and delete views once so binding
 * never calls findViewById again.
 */
package com.zenlaro.client.feature.robots.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RobotsGroupViewHolders {
    /**
     * Private constructor: the class only namespaces the nested holder and is never instantiated.
     */
    private RobotsGroupViewHolders() {
    }

    @SuppressLint({"ResourceType"})
    public static class RobotsGroupViewHolder extends RecyclerView.ViewHolder {

        public ImageView paidIcon;

        public TextView nameText;

        public ImageView deleteButton;

        public RobotsGroupViewHolder(View view) {
            super(view);
            this.paidIcon = (ImageView) view.findViewById(R.id.group_paid);
            this.nameText = (TextView) view.findViewById(R.id.group_name);
            this.deleteButton = (ImageView) view.findViewById(R.id.delete);
        }
    }
}
