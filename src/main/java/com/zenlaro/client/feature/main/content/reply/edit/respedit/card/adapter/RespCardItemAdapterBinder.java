package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter;

/**
 * Binding callbacks that RespCardItemDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface RespCardItemAdapterBinder {

    void bindViewHolder(RespCardItemHolders.ViewHolder holder, int position);
}
