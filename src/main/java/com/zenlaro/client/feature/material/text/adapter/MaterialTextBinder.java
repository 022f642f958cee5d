/*
 * Creates and binds the adapter's two kinds of view holder for the annotated-adapter library.
 * onCreateViewHolder maps each view type constant of MaterialTextAdapter to its layout and holder
 * class. onBindViewHolder picks the matching bindViewHolder overload of MaterialTextAdapterBinder
 * by the holder's class. Both methods throw IllegalArgumentException on a type or holder they do
 * not know.
 */
package com.zenlaro.client.feature.material.text.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

/**
 * Binder类，负责根据ViewType和ViewHolder类构建以及绑定ViewHolder
 */
public class MaterialTextBinder implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapter) {
        // Failing here gives a clear message instead of the ClassCastException that the cast in
        // onBindViewHolder would raise.
        if (!(adapter instanceof MaterialTextAdapterBinder)) {
            throw new RuntimeException("The adapter class MaterialTextAdapter must implement the binder " +
                    "interface MaterialTextAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must match the view type constants handled in onCreateViewHolder, TYPE_ITEM and
        // TYPE_ADD.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // The cast ties this binder to MaterialTextAdapter, whose inflater is used below.
        MaterialTextAdapter materialTextAdapter = (MaterialTextAdapter) adapter;

        if (viewType == MaterialTextAdapter.TYPE_ITEM) {

            // attachToRoot is false because the RecyclerView adds the row itself; parent is still
            // passed so the layout's parameters are resolved against it.
            View view = materialTextAdapter.getInflater()
                    .inflate(R.layout.material_text_item_view, parent, false);
            viewHolder = new ViewHolders.ItemViewHolder(view);

        } else if (viewType == MaterialTextAdapter.TYPE_ADD) {

            View view = materialTextAdapter.getInflater()
                    .inflate(R.layout.add_circle_item_view, parent, false);
            viewHolder = new ViewHolders.AddViewHolder(view);
        } else {

            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {

        MaterialTextAdapterBinder binder = (MaterialTextAdapterBinder) adapter;

        // Dispatch is by holder class, not by position, so the holder made in onCreateViewHolder
        // decides which overload runs.
        if (holder instanceof ViewHolders.ItemViewHolder) {
            binder.bindViewHolder((ViewHolders.ItemViewHolder) holder, position);
        } else if (holder instanceof ViewHolders.AddViewHolder) {
            binder.bindViewHolder((ViewHolders.AddViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class "
                    + holder.toString());
        }
    }
}
