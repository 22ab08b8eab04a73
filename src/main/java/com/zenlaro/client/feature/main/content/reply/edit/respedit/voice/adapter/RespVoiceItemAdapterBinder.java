package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

/**
 * The dispatcher casts the adapter to this contract to bind each row.
 */
public interface RespVoiceItemAdapterBinder {
	void bindItem(VoiceItemViewHolders.VoiceItemViewHolder viewHolder, int position);
}
