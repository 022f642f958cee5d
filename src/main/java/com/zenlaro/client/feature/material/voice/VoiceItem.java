package com.zenlaro.client.feature.material.voice;

import com.zenlaro.client.model.bean.material.MaterialData;

/**
 * One voice clip in a list, with its play state and, where the list picks a clip, its check state.
 */
public class VoiceItem {

    public MaterialData material;

    public boolean playing;

    public boolean checked;

    public VoiceItem(MaterialData material) {
        this.material = material;
    }
}
