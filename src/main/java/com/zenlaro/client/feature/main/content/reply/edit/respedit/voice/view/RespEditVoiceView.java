/*
 * Adds updateEmptyState to the load-content-error view; the presenter's completion listener calls
 * it when a clip ends.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface RespEditVoiceView extends MvpLceView<Material> {
	void updateEmptyState();

}
