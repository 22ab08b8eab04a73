/*
 * Presenter for the attachment picker. Its only step is fetchData, the hook it overrides from
 * BaseDataPresenter, which passes the view's query params and the load listener to
 * MaterialActions.fetchAttachList.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appattach.view.AppAttachView;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class AppAttachPresenter extends BaseDataPresenter<Material, AppAttachView> {
    /**
     * The params come from the fragment unchanged, with "mtype" set to "attach". This method does
     * not read pullToRefresh.
     */
    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener listener) {
        MaterialActions.fetchAttachList(params, listener);
    }
}
