/*
 * Forwards debounced taps on the confirm button to RespEditVoiceFragment.onClick. There a missing
 * selection shows a toast; otherwise the ConfirmListener receives the chosen material.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RespEditVoiceConfirmClick extends DebouncingOnClickListener {
	final RespEditVoiceFragment_ViewBinding binding;

	final RespEditVoiceFragment fragment;

	RespEditVoiceConfirmClick(RespEditVoiceFragment_ViewBinding binding, RespEditVoiceFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onClick(view);
	}
}
