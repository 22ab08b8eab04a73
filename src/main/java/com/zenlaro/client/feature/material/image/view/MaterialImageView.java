/*
 * Adds outcome callbacks for add and delete to the base load, content and error view.
 */
package com.zenlaro.client.feature.material.image.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

/**
 * The presenter calls removeImage and addImage on success and the two error methods on failure.
 */
public interface MaterialImageView extends MvpLceView<Material> {

    void removeImage(MaterialData materialData);
    
    void addImage(MaterialData materialData);

    void showDeleteError(String message);

    void showAddError(String message);
}
