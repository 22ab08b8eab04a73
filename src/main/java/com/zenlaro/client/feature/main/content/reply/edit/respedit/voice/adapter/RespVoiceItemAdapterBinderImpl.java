/*
 * Dispatches the adapter framework's create and bind calls for RespVoiceItemAdapter. It checks
 * that the adapter implements RespVoiceItemAdapterBinder, inflates the single voice row layout for
 * view type 0, and routes binding to bindItem. Any other view type or holder class throws.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;

public class RespVoiceItemAdapterBinderImpl implements com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportRecyclerAdapterDelegator {
	@Override
	public void checkBinderInterfaceImplemented(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter) {
		if (!(adapter instanceof RespVoiceItemAdapterBinder)) {
			throw new RuntimeException("The adapter class RespVoiceItemAdapter must implement the binder interface RespVoiceItemAdapterBinder ");
		}
	}

	@Override
	@SuppressLint("ResourceType")
	public RecyclerView.ViewHolder onCreateViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, ViewGroup parent, int viewType) {
		// The cast gives access to getInflater. Inflating with attachToRoot false leaves attaching
		// the row to the RecyclerView.
		final RespVoiceItemAdapter respVoiceItemAdapter = (RespVoiceItemAdapter) adapter;

		switch (viewType) {
			case 0: {
				View v = respVoiceItemAdapter.getInflater().inflate(R.layout.resp_voice_item_view, parent, false);

				return new VoiceItemViewHolders.VoiceItemViewHolder(v);
			}

			default:
				throw new IllegalArgumentException("Unknown view type " + viewType);
		}
	}

	@Override
	public void onBindViewHolder(com.hannesdorfmann.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
		final RespVoiceItemAdapterBinder respVoiceItemAdapterBinder = (RespVoiceItemAdapterBinder) adapter;

		// onCreateViewHolder only produces VoiceItemViewHolder, so any other holder class is a
		// mismatch and is rejected.
		if (viewHolder instanceof VoiceItemViewHolders.VoiceItemViewHolder) {
			respVoiceItemAdapterBinder.bindItem(((VoiceItemViewHolders.VoiceItemViewHolder) viewHolder), position);
		}
		else {
			throw new IllegalArgumentException("Binder method not found for unknown viewholder class "
					+ viewHolder.toString());
		}
	}

	@Override
	public int getViewTypeCount() {
		// Matches the single case in onCreateViewHolder and the one VIEW_TYPE constant.
		return 1;
	}
}
