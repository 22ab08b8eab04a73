/*
 * Presenter for the attachment material screen: fetchData, overridden from BaseDataPresenter,
 * sends the fragment's query to MaterialActions.fetchAttachList. Each action passes the item's mid
 * with a callback holding this presenter, so a result refreshes the view or shows a toast only
 * while the view is attached. The delete methods only open a confirm dialog; the request waits for
 * OK.
 */
package com.zenlaro.client.feature.material.appattach.presenter;

import android.content.Context;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.appattach.view.MaterialAppAttachView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class MaterialAppAttachPresenter extends BaseDataPresenter<Material, MaterialAppAttachView> {

    @Override
    protected void fetchData(boolean isPull, Map<String, Object> query, OnDataLoadListener callback) {
        MaterialActions.fetchAttachList(query, callback);
    }

    public void disableMaterial(MaterialData mat) {
        MaterialActions.disableMaterial(mat.getMid(), new DisableCallback(this));
    }

    public void deleteMaterial(Context ctx, MaterialData mat) {
        MaterialActions.confirmDeleteMaterial(ctx, mat.getMid(), new DeleteCallback(this));
    }

    public void deleteUsedMaterial(Context ctx, MaterialData mat) {
        MaterialActions.confirmDeleteUsedMaterial(ctx, mat.getMid(), new DeleteUsedCallback(this));
    }
}
