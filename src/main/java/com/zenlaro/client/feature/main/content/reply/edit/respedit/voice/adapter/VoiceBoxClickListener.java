/*
 * Handles a tap on a row's voice box by passing the captured MaterialVoiceItem to the adapter's
 * listener, which toggles that item's playback.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.view.View;

import com.zenlaro.client.feature.material.voice.MaterialVoiceItem;

class VoiceBoxClickListener implements View.OnClickListener {
	final RespVoiceItemAdapter adapter;

	final MaterialVoiceItem voice;

	VoiceBoxClickListener(RespVoiceItemAdapter adapter, MaterialVoiceItem voice) {
		this.adapter = adapter;
		this.voice = voice;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onVoiceBoxClick(voice);
	}
}
