/*
 * Keeps the two row holders of a friend list: an item row with one text found by R.id.text and an
 * empty row with one text found by R.id.empty. The views are looked up once in each constructor
 * and kept in public fields for the bindFriendItem and bindEmptyItem calls.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlaro.client.R;

public class RobotPrivate2FriendHolders {

    /**
     * Prevent external classes from instantiating the {@link RobotPrivate2FriendHolders} class.
     */
    private RobotPrivate2FriendHolders() {}

    /**
     * Would be used in {@link RobotPrivate2FriendViewBinder}
     */

    @SuppressLint("ResourceType")
    public static class RobotPrivate2FriendItemHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public RobotPrivate2FriendItemHolder(View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.text);
        }
    }


    @SuppressLint("ResourceType")
    public static class RobotPrivate2FriendEmptyHolder extends RecyclerView.ViewHolder {

        public TextView emptyText;

        public RobotPrivate2FriendEmptyHolder(View itemView) {
            super(itemView);

            emptyText = (TextView) itemView.findViewById(R.id.empty);
        }
    }

}
