/*
 * View contract for the program list: the standard load, content and error callbacks for Material,
 * plus renderPrograms.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.program.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface RespEditProgramView extends MvpLceView<Material> {
    public void renderPrograms();
}
