/*
 * Creates and binds the rows of a friend-management RecyclerView for its adapter. View type 0
 * becomes an item row and type 1 an empty row, each inflated with the adapter's own inflater.
 * Binding then calls the adapter's bindFriendItem or bindEmptyItem, chosen by the holder's class.
 * The adapter must be a ManageFriendAdapter that also implements ManageFriendAdapterBinder, and
 * checkBinderInterfaceImplemented fails early when the binder side is missing.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class ManageFriendViewBinder implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter binder) {
        if (!(binder instanceof ManageFriendAdapterBinder)) {
            throw new RuntimeException("The adapter class ManageFriendAdapter must implement the binder interface ManageFriendAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of type branches in onCreateViewHolder, here 0 and 1.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // getInflater is reached only through this cast, so an adapter of another class throws
        // ClassCastException.
        ManageFriendAdapter castedAdapter = (ManageFriendAdapter) adapter;
        LayoutInflater inflater = castedAdapter.getInflater();

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            // attachToRoot is false because the RecyclerView attaches the row itself, while
            // passing parent still lets the root's layout params be resolved.
            View view = inflater.inflate(R.layout.manage_friend_item_view, parent, false);
            holder = new ManageFriendHolders.ManageFriendItemHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.empty_item_view, parent, false);
            holder = new ManageFriendHolders.ManageFriendEmptyHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        ManageFriendAdapterBinder castedAdapter = (ManageFriendAdapterBinder) adapter;

        // Dispatch goes by holder class, so a row created as type 1 always reaches bindEmptyItem
        // whatever its position.
        if (holder instanceof ManageFriendHolders.ManageFriendItemHolder) {
            castedAdapter.bindFriendItem((ManageFriendHolders.ManageFriendItemHolder) holder, position);
        } else if (holder instanceof ManageFriendHolders.ManageFriendEmptyHolder) {
            castedAdapter.bindEmptyItem((ManageFriendHolders.ManageFriendEmptyHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }

    }
}
