/*
 * Load-content-error view contract for the multi-article screen, typed on Material and adding no
 * methods.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface AppMsgView extends MvpLceView<Material> {

}
