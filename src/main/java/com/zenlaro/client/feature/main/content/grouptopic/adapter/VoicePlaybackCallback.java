package com.zenlaro.client.feature.main.content.grouptopic.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;

import com.zenlaro.client.model.bean.grouptopic.Message;

/**
 * Runs when the shared player finishes a voice message: the message is no longer playing and its
 * icon animation stops on the first frame.
 */
class VoicePlaybackCallback implements MediaPlayer.OnCompletionListener {
    final RecyclerView.Adapter adapter;
    final Message message;
    final AnimationDrawable animation;

    VoicePlaybackCallback(RecyclerView.Adapter adapter, Message message, AnimationDrawable animation) {
        this.adapter = adapter;
        this.message = message;
        this.animation = animation;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        message.playing = false;
        animation.stop();
        animation.selectDrawable(0);
    }
}
