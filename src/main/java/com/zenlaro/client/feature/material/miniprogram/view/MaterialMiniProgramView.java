/*
 * Loading, content and error contract for the mini-program screen, whose content is a Material.
 */
package com.zenlaro.client.feature.material.miniprogram.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface MaterialMiniProgramView extends MvpLceView<Material> {

}
