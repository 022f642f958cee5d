/*
 * Acts as the annotated-adapter delegator for AccountGroupAdapter and mirrors
 * AccountBalanceBinder. It checks the binder interface, inflates the layout that matches each view
 * type, and sends each bind to the AccountGroupAdapterBinder method for the holder's class. The
 * type constants, layouts and holder classes must stay paired, because creation keys on the int
 * type and binding keys on the class. An unknown type or holder throws IllegalArgumentException.
 */
package com.zenlaro.client.feature.account.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class AccountGroupBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails here with a clear message instead of a ClassCastException at the cast in
        // onBindViewHolder.
        if (!(adapter instanceof AccountGroupAdapterBinder)) {
            throw new RuntimeException("The adapter class AccountGroupAdapter must implement the binder interface AccountGroupAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the VIEW_TYPE constants of AccountGroupAdapter, whose values run from 0 to 2.
        return 3; // number of view types
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        // The concrete cast gives access to getInflater. attachToRoot is false because
        // RecyclerView adds the view itself.
        AccountGroupAdapter castedAdapter = (AccountGroupAdapter) adapter;

        RecyclerView.ViewHolder viewHolder;

        if (viewType == AccountGroupAdapter.VIEW_TYPE_BASIC_TITLE) {
            View basicTitleItemView = castedAdapter.getInflater().inflate(R.layout.account_basic_title_item_view, parent, false);
            viewHolder = new AccountGroupViewHolders.BasicTitleViewHolder(basicTitleItemView);
        } else if (viewType == AccountGroupAdapter.VIEW_TYPE_GROUP) {
            View groupItemView = castedAdapter.getInflater().inflate(R.layout.account_group_item_view, parent, false);
            viewHolder = new AccountGroupViewHolders.GroupViewHolder(groupItemView);
        } else if (viewType == AccountGroupAdapter.VIEW_TYPE_EMPTY) {
            View emptyItemView = castedAdapter.getInflater().inflate(R.layout.empty_item_view, parent, false);
            viewHolder = new AccountGroupViewHolders.EmptyViewHolder(emptyItemView);
        } else {
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        AccountGroupAdapterBinder castedAdapter = (AccountGroupAdapterBinder) adapter;

        // The holder class picks the bind method, and the position is passed through for the
        // adapter to map.
        if (holder instanceof AccountGroupViewHolders.BasicTitleViewHolder) {
            castedAdapter.bindBasicTitleViewHolder((AccountGroupViewHolders.BasicTitleViewHolder) holder, position);
        } else if (holder instanceof AccountGroupViewHolders.GroupViewHolder) {
            castedAdapter.bindGroupViewHolder((AccountGroupViewHolders.GroupViewHolder) holder, position);
        } else if (holder instanceof AccountGroupViewHolders.EmptyViewHolder) {
            castedAdapter.bindEmptyViewHolder((AccountGroupViewHolders.EmptyViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
