/*
 * Creates and binds the rows of a friend list for its adapter. Type 0 inflates the friend item
 * layout and type 1 the empty_item_view layout that ManageFriendViewBinder also uses, both through
 * the adapter's inflater. Binding then calls bindFriendItem or bindEmptyItem on the adapter,
 * chosen by the holder's class. The adapter must be a RobotPrivate2ReplyFriendAdapter to create
 * rows and a RobotPrivate2ReplyFriendAdapterBinder to bind them; checkBinderInterfaceImplemented
 * throws a RuntimeException when the binder interface is absent.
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

public class RobotPrivate2FriendViewBinder implements SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter binder) {
        if (!(binder instanceof RobotPrivate2ReplyFriendAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate2ReplyFriendAdapter must implement the binder interface RobotPrivate2ReplyFriendAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the branches below, 0 and 1; any other type from the adapter throws
        // IllegalArgumentException in onCreateViewHolder.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Creation needs the concrete adapter for getInflater, while binding below needs only the
        // binder interface.
        RobotPrivate2ReplyFriendAdapter castedAdapter = (RobotPrivate2ReplyFriendAdapter) adapter;
        LayoutInflater inflater = castedAdapter.getInflater();

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.robot_private_2_friend_item_view, parent, false);
            holder = new RobotPrivate2FriendHolders.RobotPrivate2FriendItemHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.empty_item_view, parent, false);
            holder = new RobotPrivate2FriendHolders.RobotPrivate2FriendEmptyHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        RobotPrivate2ReplyFriendAdapterBinder castedAdapter = (RobotPrivate2ReplyFriendAdapterBinder) adapter;

        // Choosing by holder class keeps binding right when RecyclerView reuses a holder at
        // another position, since a holder keeps its class.
        if (holder instanceof RobotPrivate2FriendHolders.RobotPrivate2FriendItemHolder) {
            castedAdapter.bindFriendItem((RobotPrivate2FriendHolders.RobotPrivate2FriendItemHolder) holder, position);
        } else if (holder instanceof RobotPrivate2FriendHolders.RobotPrivate2FriendEmptyHolder) {
            castedAdapter.bindEmptyItem((RobotPrivate2FriendHolders.RobotPrivate2FriendEmptyHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
