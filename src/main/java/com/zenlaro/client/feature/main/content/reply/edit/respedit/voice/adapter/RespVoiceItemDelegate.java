/*
 * Routes RecyclerView create and bind calls to RespVoiceItemAdapter for its single view type. It
 * inflates the row layout into a VoiceItemViewHolder and passes each holder to the adapter's
 * bindVoiceItem. Unknown view types and holder classes fail with IllegalArgumentException instead
 * of being skipped.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.zenlaro.client.R;

public class RespVoiceItemDelegate implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
    @Override
    public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
        // Fails early with a RuntimeException when the adapter cannot take the bind calls made in
        // onBindViewHolder.
        if (!(adapter instanceof RespVoiceItemAdapterBinder)) {
            throw new RuntimeException(
                    "The adapter class RespVoiceItemAdapter must implement the binder interface RespVoiceItemAdapterBinder "
            );
        }
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @SuppressLint("ResourceType")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup viewGroup, int viewType) {
        // The cast is needed to reach getInflater; any other adapter class throws
        // ClassCastException here.
        RespVoiceItemAdapter baseAdapter = (RespVoiceItemAdapter) adapter;
        View view;
        switch (viewType) {

            case RespVoiceItemAdapter.VIEW_TYPE_VOICE:
                // Passing the parent with attachToRoot false gives the row the RecyclerView's
                // layout params while leaving the attaching to RecyclerView.
                view = baseAdapter.getInflater().inflate(R.layout.resp_voice_item_view, viewGroup, false);
                return new VoiceItemViewHolders.VoiceItemViewHolder(view);

            default:
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        final RespVoiceItemAdapterBinder binder = (RespVoiceItemAdapterBinder) adapter;

        // Only VoiceItemViewHolder has a binder method, so any other holder class ends in the
        // exception below.
        if (holder instanceof VoiceItemViewHolders.VoiceItemViewHolder) {
            binder.bindVoiceItem((VoiceItemViewHolders.VoiceItemViewHolder) holder, position);
        } else {
            throw new IllegalArgumentException("Binder method not found for unknown viewholder class " + holder.toString());
        }
    }
}
