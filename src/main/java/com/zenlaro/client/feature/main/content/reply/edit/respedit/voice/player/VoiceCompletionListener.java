/*
 * Runs when a clip finishes playing; if the presenter still has a view, updateEmptyState resets
 * the rows' playing flags.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.player;

import android.media.MediaPlayer;

class VoiceCompletionListener implements MediaPlayer.OnCompletionListener {
	final VoicePlayerPresenter presenter;

	VoiceCompletionListener(VoicePlayerPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if (presenter.getView() != null) presenter.getView().updateEmptyState();
	}
}
