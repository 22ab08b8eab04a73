/*
 * Handles a tap on a row's radio button by reporting that row's MaterialData to the adapter's
 * listener. A new instance is made on every bind and holds the item bound at that time.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.view.View;

import com.zenlaro.client.feature.material.voice.MaterialVoiceItem;

class RadioClickListener implements View.OnClickListener {
	final RespVoiceItemAdapter adapter;

	final MaterialVoiceItem voice;

	RadioClickListener(RespVoiceItemAdapter adapter, MaterialVoiceItem voice) {
		this.adapter = adapter;
		this.voice = voice;
	}

	@Override
	public void onClick(View v) {
		adapter.listener.onRadioSelect(voice.material);
	}
}
