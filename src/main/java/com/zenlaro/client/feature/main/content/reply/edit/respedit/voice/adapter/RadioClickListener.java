package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.view.View;

import com.zenlaro.client.feature.material.voice.VoiceItem;

/**
 * Tap on a voice row's radio button: selects the row's material through the adapter's listener.
 */
class RadioClickListener implements View.OnClickListener {
    final RespVoiceItemAdapter adapter;
    final VoiceItem item;

    RadioClickListener(RespVoiceItemAdapter adapter, VoiceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onMaterialSelected(item.material);
    }
}
