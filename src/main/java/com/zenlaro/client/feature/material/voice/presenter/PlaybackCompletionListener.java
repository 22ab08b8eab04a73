/*
 * When the audio player finishes a clip, this asks the controller's view to clear its selection;
 * it does nothing once the controller has no view.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final MaterialVoiceController controller;

  PlaybackCompletionListener(MaterialVoiceController vc) {
    controller = vc;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    if (controller.getView() != null) {
      controller.getView().clearSelection();
    }
  }
}
