package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.view.View;

import com.zenlaro.client.feature.material.voice.VoiceItem;

/**
 * Tap on a voice row's clip box: plays or stops the clip through the adapter's listener.
 */
class BoxClickListener implements View.OnClickListener {
    final RespVoiceItemAdapter adapter;
    final VoiceItem item;

    BoxClickListener(RespVoiceItemAdapter adapter, VoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onVoiceItemClick(item);
    }
}
