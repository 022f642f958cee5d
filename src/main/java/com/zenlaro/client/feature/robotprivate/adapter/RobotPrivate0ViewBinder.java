/*
 * Creates and binds the rows of a list made of header rows and group rows for its adapter. View
 * type 0 inflates the header layout and type 1 the group container layout, each through the
 * adapter's inflater. Binding calls bindHeader or bindGroupItem on the adapter, picked by the
 * holder's class. The adapter has to be a RobotPrivate0ReplyAdapter for creation and a
 * RobotPrivate0ReplyAdapterBinder for binding; checkBinderInterfaceImplemented throws a
 * RuntimeException up front when the second is not met.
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

public class RobotPrivate0ViewBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter binder) {
        if (!(binder instanceof RobotPrivate0ReplyAdapterBinder)) {
            throw new RuntimeException("The adapter class RobotPrivate0ReplyAdapter must implement the binder interface RobotPrivate0ReplyAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Kept equal to the number of types handled below, 0 and 1; a type of 2 or more reaches
        // the IllegalArgumentException.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // Only this cast gives access to getInflater, so another adapter class throws
        // ClassCastException.
        RobotPrivate0ReplyAdapter castedAdapter = (RobotPrivate0ReplyAdapter) adapter;
        LayoutInflater inflater = castedAdapter.getInflater();

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.robot_private_0_header, parent, false);
            holder = new RobotPrivate0Holders.RobotPrivate0HeaderHolder(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.robot_private_0_group_container, parent, false);
            holder = new RobotPrivate0Holders.RobotPrivate0GroupHolder(view);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        // Binding needs only the binder interface, not the concrete adapter class.
        RobotPrivate0ReplyAdapterBinder castedAdapter = (RobotPrivate0ReplyAdapterBinder) adapter;

        if (holder instanceof RobotPrivate0Holders.RobotPrivate0HeaderHolder) {
            castedAdapter.bindHeader((RobotPrivate0Holders.RobotPrivate0HeaderHolder) holder, position);
        } else if (holder instanceof RobotPrivate0Holders.RobotPrivate0GroupHolder) {
            castedAdapter.bindGroupItem((RobotPrivate0Holders.RobotPrivate0GroupHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }

    }
}
