/*
 * Plays one audio file at a time through a single MediaPlayer held by the enum singleton; play and
 * stop are synchronized on it, and PlayerPreparedListener starts playback once asynchronous
 * preparation finishes.
 */
package com.zenlaro.client.common.util;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public enum SoundPlayer {
    INSTANCE;

    private MediaPlayer player;

    SoundPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
    }

    public synchronized void play(String path, MediaPlayer.OnCompletionListener completionListener) throws IOException {
        // A null or empty path does nothing, leaving any current sound playing.
        if (!TextUtils.isEmpty(path)) {
            // 若有音频正在播放，将其停止
            if (player.isPlaying()) {
                player.stop();
            }

            try {
                // reset returns the player to idle so a new data source can be set; if it throws,
                // the old player is released and replaced.
                player.reset();
            } catch (IllegalStateException e) {
                player.release();
                player = new MediaPlayer();
            }

            player.setDataSource(path);
            player.setOnCompletionListener(completionListener);
            player.setOnPreparedListener(new PlayerPreparedListener(this));
            player.prepareAsync();
        }
    }

    public synchronized void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }
}
