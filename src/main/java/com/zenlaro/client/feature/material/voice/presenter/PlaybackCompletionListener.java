package com.zenlaro.client.feature.material.voice.presenter;

import android.media.MediaPlayer;

/**
 * Runs when the shared player finishes a clip.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final MaterialVoicePresenter presenter;
  
  PlaybackCompletionListener(MaterialVoicePresenter materialVoicePresenter) {
    this.presenter = materialVoicePresenter;
  }
  
  @Override
  public void onCompletion(MediaPlayer mp) {
    // Clears the view's selection; there is no isViewAttached() check first.
    presenter.getView().clearSelection();
  }
}
