/*
 * Loading/content/error view contract for Material data, plus renderList, which rebuilds the
 * fragment's radio list.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface AppMsgView extends MvpLceView<Material> {
    void renderList();
}
