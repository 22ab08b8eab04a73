package com.zenlaro.client.feature.material.voice.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

/**
 * View of the voice material page, as MaterialVoiceController drives it.
 */
public interface MaterialVoiceView extends MvpLceView<Material> {

    /**
     * Called when a clip has played to its end: no row shows as playing any more.
     */
    void clearSelection();
}
