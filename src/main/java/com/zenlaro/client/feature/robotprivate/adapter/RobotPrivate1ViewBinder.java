/*
 * Creates and binds the rows of a reply list with three row kinds for its adapter. View type 0
 * gives a header, 1 an empty-state row and 2 a reply row, each inflated from its layout with the
 * adapter's inflater. Binding picks bindHeader, bindEmpty or bindReply on the adapter from the
 * holder's class. The adapter must be a RobotPrivate1ReplyAdapter to create rows and a
 * RobotPrivate1ReplyAdapterBinder to bind them, and checkBinderInterfaceImplemented throws a
 * RuntimeException when the binder interface is missing.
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

public class RobotPrivate1ViewBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter binder) {
        if (!(binder instanceof RobotPrivate1ReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate1ReplyAdapter must implement the binder interface RobotPrivate1ReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Equal to the three type branches below, 0 to 2; the adapter's type values must stay
        // inside this range.
        return 3;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        RobotPrivate1ReplyAdapter castedAdapter = (RobotPrivate1ReplyAdapter) adapter;
        LayoutInflater inflater = castedAdapter.getInflater();

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.reply_item_header_view, parent, false);
            holder = new RobotPrivate1Holders.RobotPrivate1HeaderHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.reply_item_empty_view, parent, false);
            holder = new RobotPrivate1Holders.RobotPrivate1EmptyHolder(view);
        } else if (viewType == 2) {
            // attachToRoot is false because the RecyclerView adds the row to the list itself.
            View view = inflater.inflate(R.layout.robot_private_1_reply_item_view, parent, false);
            holder = new RobotPrivate1Holders.RobotPrivate1ReplyHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        RobotPrivate1ReplyAdapterBinder castedAdapter = (RobotPrivate1ReplyAdapterBinder) adapter;

        // Each holder class is distinct, so the order of these checks does not change which bind
        // method runs.
        if (holder instanceof RobotPrivate1Holders.RobotPrivate1HeaderHolder) {
            castedAdapter.bindHeader((RobotPrivate1Holders.RobotPrivate1HeaderHolder) holder, position);
        } else if (holder instanceof RobotPrivate1Holders.RobotPrivate1EmptyHolder) {
            castedAdapter.bindEmpty((RobotPrivate1Holders.RobotPrivate1EmptyHolder) holder, position);
        } else if (holder instanceof RobotPrivate1Holders.RobotPrivate1ReplyHolder) {
            castedAdapter.bindReply((RobotPrivate1Holders.RobotPrivate1ReplyHolder) holder, position);
        } else {
            // Reached only by a holder built outside onCreateViewHolder, because every holder
            // created there matches one branch above.
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }

    }
}
