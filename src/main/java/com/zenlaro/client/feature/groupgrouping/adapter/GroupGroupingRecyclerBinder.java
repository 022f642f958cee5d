/*
 * Creates and binds view holders for GroupGroupingAdapter's three row kinds.
 * checkBinderInterfaceImplemented rejects adapters lacking GroupGroupingBinder. onCreateViewHolder
 * inflates the header, item or footer layout from the view type that getItemViewType returned.
 * onBindViewHolder calls bindHeader, bindItem or bindFooter according to the holder's class,
 * passing the adapter position through untouched; bindItem therefore does its own minus-one shift
 * to skip the header.
 */
package com.zenlaro.client.feature.groupgrouping.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class GroupGroupingRecyclerBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails fast with a RuntimeException when the adapter cannot receive the bind calls made
        // in onBindViewHolder.
        if (!(adapter instanceof GroupGroupingBinder)) {
            throw new RuntimeException("The adapter class GroupGroupingAdapter must implement the " +
                    "binder interface GroupGroupingAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Three view types: TYPE_HEADER, TYPE_ITEM, TYPE_FOOTER
        return 3;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter rawAdapter, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The cast requires the adapter to be GroupGroupingAdapter so getInflater is available;
        // any other adapter type throws ClassCastException.
        GroupGroupingAdapter adapter = (GroupGroupingAdapter) rawAdapter;
        // The constants compared here must match what GroupGroupingAdapter.getItemViewType
        // returns: 0 for the header, 1 for items, 2 for the footer.
        if (viewType == GroupGroupingAdapter.TYPE_HEADER) {
            View view = adapter.getInflater().inflate(R.layout
                    .group_grouping_header_view, parent, false);
            holder = new GroupGroupingViewHolders.HeaderViewHolder(view);
        } else if (viewType == GroupGroupingAdapter.TYPE_ITEM) {
            View view = adapter.getInflater().inflate(R.layout
                    .group_grouping_item_view, parent, false);
            holder = new GroupGroupingViewHolders.ItemViewHolder(view);
        } else if (viewType == GroupGroupingAdapter.TYPE_FOOTER) {
            // Attach is false because RecyclerView adds the returned view itself; the parent is
            // given only to supply layout params.
            View view = adapter.getInflater().inflate(R.layout
                    .group_grouping_footer_view, parent, false);
            holder = new GroupGroupingViewHolders.FooterViewHolder(view);
        } else {
            // An unexpected type throws instead of returning a null holder.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }


    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter rawAdapter, RecyclerView.ViewHolder holder, int position) {
        // The same adapter object is used through its binder interface;
        // checkBinderInterfaceImplemented is what makes this cast expected to succeed.
        GroupGroupingBinder binder = (GroupGroupingBinder) rawAdapter;

        if (holder instanceof GroupGroupingViewHolders.HeaderViewHolder) {
            binder.bindHeader((GroupGroupingViewHolders.HeaderViewHolder) holder, position);
        } else if (holder instanceof GroupGroupingViewHolders.ItemViewHolder) {
            binder.bindItem((GroupGroupingViewHolders.ItemViewHolder) holder, position);
        } else if (holder instanceof GroupGroupingViewHolders.FooterViewHolder) {
            // Holder classes map one-to-one to the three view types, so checking the class picks
            // the matching bind method.
            binder.bindFooter((GroupGroupingViewHolders.FooterViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder " +
                    "class " + holder.toString());
        }
    }
}
