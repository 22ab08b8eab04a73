/*
 * Holds the views of one voice row. They are looked up by id once, when the holder is created, so
 * bindItem can reuse them on every recycle. The outer class only groups the holder and cannot be
 * instantiated.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlaro.client.R;

public class VoiceItemViewHolders {
	private VoiceItemViewHolders() {

	}

	/**
	 * Wrapper and Caching class for views of recyclerview items
	 */
	@SuppressLint("ResourceType")
	public static class VoiceItemViewHolder extends RecyclerView.ViewHolder {
		public RadioButton radioButton;

		public LinearLayout voiceBox;

		public ImageView voiceIcon;

		public TextView sizeText;

		public TextView titleText;

		public VoiceItemViewHolder(View v) {
			super(v);

			radioButton = (RadioButton) v.findViewById(R.id.voice_radio_button);
			voiceBox = (LinearLayout) v.findViewById(R.id.voice_box);
			voiceIcon = (ImageView) v.findViewById(R.id.voice_icon);
			// The duration view backs sizeText, which bindItem fills with the truncated size and a
			// double prime.
			sizeText = (TextView) v.findViewById(R.id.duration);
			titleText = (TextView) v.findViewById(R.id.title);
		}
	}
}
