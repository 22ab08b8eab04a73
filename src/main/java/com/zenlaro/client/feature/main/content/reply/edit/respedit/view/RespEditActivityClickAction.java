/*
 * Forwards a click from a bound view to RespEditActivity.onClick; the debouncing base class drops
 * rapid repeat taps before they reach the activity.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RespEditActivityClickAction extends DebouncingOnClickListener {
	final RespEditActivity_ViewBinding binding;

	final RespEditActivity activity;

	RespEditActivityClickAction(RespEditActivity_ViewBinding binding, RespEditActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
