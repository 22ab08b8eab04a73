/*
 * Connects RespEditVoiceFragment to its layout. The constructor looks up the list, the empty text
 * and the tips views as required views. It attaches debounced click forwarders to the refresh and
 * confirm buttons, both ending in the fragment's onClick. unbind reverses this and must run
 * exactly once after construction.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlaro.client.R;

public class RespEditVoiceFragment_ViewBinding implements Unbinder {
	private RespEditVoiceFragment target;

	private View refreshView;

	private View confirmView;

	@UiThread
	public RespEditVoiceFragment_ViewBinding(final RespEditVoiceFragment target, View source) {
		this.target = target;

		target.mVoiceList = Utils.findRequiredViewAsType(source, R.id.resp_voice_list, "field 'mVoiceList'", RecyclerView.class);
		target.mEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmpty'", TextView.class);
		target.mTips = Utils.findRequiredViewAsType(source, R.id.resp_voice_tips, "field 'mTips'", TextView.class);
		refreshView = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
		refreshView.setOnClickListener(new RespEditVoiceRefreshClick(this, target));
		confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
		confirmView.setOnClickListener(new RespEditVoiceConfirmClick(this, target));
	}

	@Override
	@CallSuper
	public void unbind() {
		RespEditVoiceFragment target = (RespEditVoiceFragment) this.target;
		// A second unbind finds target null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mVoiceList = null;
		target.mEmpty = null;
		target.mTips = null;

		// Detaching the listeners drops their references to this binding and the fragment.
		refreshView.setOnClickListener(null);
		refreshView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}
}
