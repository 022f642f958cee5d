/*
 * Creates and binds view holders on behalf of a SupportAnnotatedAdapter that is a
 * MaterialImageAdapter. onCreateViewHolder inflates one of two layouts by view type and wraps it
 * in the matching ViewHolders class, and onBindViewHolder routes by holder class to the adapter's
 * MaterialImageAdapterBinder methods. checkBinderInterfaceImplemented guards the binder cast made
 * at bind time.
 */
package com.zenlaro.client.feature.material.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator;
import com.zenlaro.client.R;

public class MaterialImageAdapterDelegate implements SupportRecyclerAdapterDelegator {

    @Override
    public void checkBinderInterfaceImplemented(SupportAnnotatedAdapter adapterBase) {
        if (!(adapterBase instanceof MaterialImageAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class MaterialImageAdapter must implement the binder interface MaterialImageAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two ViewType constants, TYPE_IMAGE and TYPE_ADD.
        return 2;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(SupportAnnotatedAdapter adapterBase, ViewGroup parent, int viewType) {
        // The cast is needed for getInflater; any other adapter class would throw
        // ClassCastException here.
        MaterialImageAdapter adapter = ((MaterialImageAdapter) adapterBase);

        RecyclerView.ViewHolder holder;
        if (viewType == MaterialImageAdapter.TYPE_IMAGE) {
            // attachToRoot is false because RecyclerView attaches item views itself, while parent
            // still supplies the layout params.
            View view = adapter.getInflater().inflate(R.layout.material_image_item_view, parent, false);
            holder = new ViewHolders.ImageViewHolder(view);
        } else if (viewType == MaterialImageAdapter.TYPE_ADD) {
            View view = adapter.getInflater().inflate(R.layout.material_image_item_add_view, parent, false);
            holder = new ViewHolders.AddViewHolder(view);
        } else {
            // Any view type other than 0 or 1 is rejected outright.
            throw new IllegalArgumentException("Unknown view type " + viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SupportAnnotatedAdapter adapterBase, RecyclerView.ViewHolder holder, int position) {
        MaterialImageAdapterBinder binder = (MaterialImageAdapterBinder) adapterBase;
        // Routing is by holder class rather than view type, so each binder method always receives
        // the holder whose fields it reads.
        if (holder instanceof ViewHolders.ImageViewHolder)
            binder.bindImageHolder((ViewHolders.ImageViewHolder)holder, position);
        else if (holder instanceof ViewHolders.AddViewHolder)
            binder.bindAddHolder((ViewHolders.AddViewHolder)holder, position);
        else
            throw new IllegalArgumentException(
                    "Binder method not found for unknown viewholder class " + holder.toString());
    }
}
