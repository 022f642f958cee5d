/*
 * Toggles audio playback for one reply item. A click on an idle icon starts its frame animation
 * and plays the item's audio URL through the container's settings object, passing a completion
 * listener that resets the icon when playback ends. A click on a running icon stops the animation
 * and the playback. The container's voiceAnimation field holds the most recently started
 * animation, so the next item to start can halt the previous one.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zenlaro.client.model.bean.reply.Resp;

import java.io.IOException;

class AudioPlayClickListener implements View.OnClickListener {

	final ReplyRespContainerView respContainer;

	final ImageView audioIcon;

	final Resp resp;

	AudioPlayClickListener(ReplyRespContainerView respContainer,
						   ImageView audioIcon,
						   Resp resp) {
		this.respContainer = respContainer;
		this.audioIcon = audioIcon;
		this.resp = resp;
	}

	public void onClick(View view) {
		// The icon's background must be an AnimationDrawable, or this cast throws.
		AnimationDrawable voiceAnimation = (AnimationDrawable) audioIcon.getBackground();
		if (voiceAnimation.isRunning()) {
			voiceAnimation.stop();
			voiceAnimation.selectDrawable(0);
			respContainer.settings.stop();
		} else {
			// Only one voice animation runs at a time
			if (respContainer.voiceAnimation != null) {
				respContainer.voiceAnimation.stop();
				respContainer.voiceAnimation.selectDrawable(0);
			}
			voiceAnimation.start();
			respContainer.voiceAnimation = voiceAnimation;
			try {
				respContainer.settings.play(resp.url, new AudioCompletionListener(this));
			} catch (IOException e) {
				e.printStackTrace();
				voiceAnimation.stop();
				voiceAnimation.selectDrawable(0);
			}
		}
	}

}
