package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.adapter;

/**
 * Binding callbacks that RespEditImageSelectAdapterViewBinder requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface RespEditImageSelectAdapterBinder {

    void bindViewHolder(RespEditImageSelectViewHolders.ViewHolder holder, int position);
}
