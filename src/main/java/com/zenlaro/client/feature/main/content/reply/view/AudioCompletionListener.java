/*
 * Runs when playback ends: it stops whichever voice animation the container tracks at that moment
 * and rewinds it to its first frame, restoring the idle icon.
 */
package com.zenlaro.client.feature.main.content.reply.view;

import android.media.MediaPlayer;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

	final AudioPlayClickListener clickListener;

	AudioCompletionListener(AudioPlayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void onCompletion(MediaPlayer mp) {
		if (clickListener.respContainer.voiceAnimation != null) {
			clickListener.respContainer.voiceAnimation.stop();
			clickListener.respContainer.voiceAnimation.selectDrawable(0);
		}
	}

}
