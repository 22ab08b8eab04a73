/*
 * View contract for the attachment screen: a Mosby load-content-error view of Material.
 */
package com.zenlaro.client.feature.material.appattach.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface MaterialAppAttachView extends MvpLceView<Material> {
}
