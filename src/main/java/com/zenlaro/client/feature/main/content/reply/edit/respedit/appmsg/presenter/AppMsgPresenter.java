/*
 * Presenter for the app-message picker. It overrides only BaseDataPresenter's fetchData hook,
 * passing the view's params and load listener to MaterialActions.fetchAttachList.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view.AppMsgView;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class AppMsgPresenter extends BaseDataPresenter<Material, AppMsgView> {
    /**
     * The params arrive as the fragment built them, with "mtype" set to "appmsg". This method does
     * not read pullToRefresh.
     */
    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener listener) {
        MaterialActions.fetchAttachList(params, listener);
    }
}
