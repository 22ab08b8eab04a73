/*
 * Supplies the program list screen with Material data by passing the caller's parameters and load
 * listener straight to MaterialActions.fetchAttachList. The rest of the loading flow comes from
 * BaseDataPresenter, whose fetchData hook this fills in.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.program.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.program.view.RespEditProgramView;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

/**
 * 回复配置，弹出app消息列表列表
 */
public class RespEditProgramPresenter extends BaseDataPresenter<Material, RespEditProgramView> {
    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener respCallback) {
        MaterialActions.fetchAttachList(params, respCallback);
    }
}
