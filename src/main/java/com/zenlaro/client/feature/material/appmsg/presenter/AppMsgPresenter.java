/*
 * Presenter for the multi-article material screen. Loading goes through the base presenter, which
 * calls fetchData with the parameters the view passes in. Save and delete send the item's mid to
 * MaterialActions together with a callback that reloads the view on success.
 */
package com.zenlaro.client.feature.material.appmsg.presenter;

import android.content.Context;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.appmsg.view.AppMsgView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class AppMsgPresenter extends BaseDataPresenter<Material, AppMsgView> {
    @Override
    protected void fetchData(boolean pullToRefresh, Map<String, Object> params, OnDataLoadListener callback) {
        MaterialActions.fetchAttachList(params, callback);
    }

    public void saveAppMsg(MaterialData data) {
        // Saving a temporary item enables it by its mid; AppMsgSaveCallback handles the result and
        // triggers the reload.
        MaterialActions.enableMaterial(data.getMid(), new AppMsgSaveCallback(this));
    }

    public void deleteAppMsg(Context context, MaterialData data) {
        // The context and mid go to MaterialActions.confirmDeleteMaterial, and
        // AppMsgDeleteCallback handles the outcome.
        MaterialActions.confirmDeleteMaterial(context, data.getMid(), new AppMsgDeleteCallback(this));
    }
}
