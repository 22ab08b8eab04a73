/*
 * Pairs one MaterialData with its row's editing flag for the text adapter.
 */
package com.zenlaro.client.feature.material.text.model;

import com.zenlaro.client.model.bean.material.MaterialData;

public class MaterialTextItem {

    //初始关联的素材
    public MaterialData data;

    //是否处于编辑状态, 默认非编辑状态
    public boolean editing;

}
