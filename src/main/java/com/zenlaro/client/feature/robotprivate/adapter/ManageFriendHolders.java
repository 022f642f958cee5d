/*
 * Keeps the two row holders of a friend-management list: an item row exposing a check box and an
 * empty row exposing a text view. Each holder finds its view once in its constructor, so bind code
 * reads the public field instead of searching the row again.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenlaro.client.R;

public class ManageFriendHolders {

    /**
     * Prevent external classes from instantiating the {@link ManageFriendHolders} class.
     */
    private ManageFriendHolders() {
    }

    /**
     * Would be used in {@link ManageFriendViewBinder}
     */

    @SuppressLint("ResourceType")
    public static class ManageFriendItemHolder extends RecyclerView.ViewHolder {

        public CheckBox friend;

        public ManageFriendItemHolder(View itemView) {
            super(itemView);

            // The cast throws ClassCastException if the view under R.id.friend is not a CheckBox.
            friend = (CheckBox) itemView.findViewById(R.id.friend);
        }
    }

    @SuppressLint("ResourceType")
    public static class ManageFriendEmptyHolder extends RecyclerView.ViewHolder {

        public TextView emptyText;

        public ManageFriendEmptyHolder(View itemView) {
            super(itemView);

            emptyText = (TextView) itemView.findViewById(R.id.empty);

        }
    }

}
