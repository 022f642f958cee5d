package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

/**
 * Binding callbacks that RespVoiceItemDelegate requires; it rejects any adapter lacking this interface and calls
 * exactly one of these per bind, chosen by holder class.
 */
public interface RespVoiceItemAdapterBinder {

    void bindVoiceItem(VoiceItemViewHolders.VoiceItemViewHolder holder, int position);
}
