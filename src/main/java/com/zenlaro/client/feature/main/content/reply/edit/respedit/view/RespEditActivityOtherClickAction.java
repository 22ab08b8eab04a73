/*
 * A second debounced click forwarder for RespEditActivity: each click the base class lets through
 * is passed, with its view, to the activity's onClick.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RespEditActivityOtherClickAction extends DebouncingOnClickListener {
	final RespEditActivity_ViewBinding binding;

	final RespEditActivity activity;

	RespEditActivityOtherClickAction(RespEditActivity_ViewBinding binding, RespEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
