/*
 * Delegate the annotated-adapter support library uses to create and bind view holders for
 * RespEditImageSelectAdapter. It knows one view type, 0, which matches the adapter's itemViewType.
 * For that type it inflates the item layout into a RespEditImageSelectViewHolders.ViewHolder, then
 * hands binding back to the adapter through the binder interface.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zenlaro.client.R;

public class RespEditImageSelectAdapterViewBinder implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Throws at once if the adapter lacks the binder interface, because onBindViewHolder casts
        // the adapter to it.
        if (!(adapter instanceof RespEditImageSelectAdapterBinder)) {
            throw new RuntimeException("The adapter class RespEditImageSelectAdapter must implement the binder interface RespEditImageSelectAdapterBinder ");
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
        RespEditImageSelectAdapter theAdapter = (RespEditImageSelectAdapter) adapter;

        switch (viewType) {
            case 0: {
                // attachToRoot is false because the RecyclerView attaches the view itself.
                View view = theAdapter.getInflater().inflate(R.layout.resp_edit_image_select_item_view, parent, false);
                return new RespEditImageSelectViewHolders.ViewHolder(view);
            }
            default:
                // Any other view type throws, since type 0 is the only one declared.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        RespEditImageSelectAdapterBinder binder;

        binder = (RespEditImageSelectAdapterBinder) adapter;

        // Only the generated holder class can be bound; any other holder throws rather than being
        // left unbound.
        if (viewHolder instanceof RespEditImageSelectViewHolders.ViewHolder) {
            binder.bindViewHolder((RespEditImageSelectViewHolders.ViewHolder) viewHolder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + viewHolder.toString());
        }
    }
}
