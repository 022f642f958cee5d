/*
 * Starts playback as soon as an asynchronously prepared MediaPlayer reports ready; SoundPlayer
 * installs one before each prepareAsync.
 */
package com.zenlaro.client.common.util;

import android.media.MediaPlayer;

// 语音开始播放
class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final SoundPlayer owner;

    PlayerPreparedListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 开始播放
        mp.start();
    }
}
