/*
 * Loads the attachment list for the voice picker and plays clips through the shared
 * AudioPlayer.INSTANCE. Each play registers a VoiceCompletionListener, so the view is refreshed
 * when the clip ends.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.player;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.common.util.AudioPlayer;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view.RespEditVoiceView;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.io.IOException;
import java.util.Map;

public class VoicePlayerPresenter extends BaseDataPresenter<Material, RespEditVoiceView> {

	private AudioPlayer audioPlayer;

	public VoicePlayerPresenter() {
		audioPlayer = AudioPlayer.INSTANCE;
	}

	@Override
	protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener listener) {
		// The caller supplies the filter, such as the mtype of voice the fragment sets.
		MaterialActions.fetchAttachList(params, listener);
	}

	public void playVoice(MaterialData voice) {
		try {
			audioPlayer.play(voice.getMate()
					.getUrl(), new VoiceCompletionListener(this));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void stopVoice() {
		audioPlayer.stop();
	}

	@Override
	public void detachView(boolean retainInstance) {
		super.detachView(retainInstance);
		// Stopping after detaching keeps audio from running past the screen.
		stopVoice();
	}
}
