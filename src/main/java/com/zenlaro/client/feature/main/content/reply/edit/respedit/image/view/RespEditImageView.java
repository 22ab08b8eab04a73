/*
 * Callbacks through which the fragment receives an upload's outcome: the created material or an
 * error message.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.image.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.material.MaterialData;

public interface RespEditImageView extends MvpView {
    void showMaterial(MaterialData data);

    void showError(String message);
}
