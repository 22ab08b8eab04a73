/*
 * Connects the mini-program material screen to MaterialActions: list loads go through
 * fetchAttachList, adding enables a material by its mid, and deleting goes through
 * confirmDeleteMaterial. The add and delete callbacks reload the view's list with loadData(true)
 * on success and show an error toast on failure, each only while the view is attached.
 */
package com.zenlaro.client.feature.material.miniprogram.presenter;

import android.content.Context;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.miniprogram.view.MaterialMiniProgramView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

public class MaterialMiniProgramPresenter extends BaseDataPresenter<Material, MaterialMiniProgramView> {

    @Override
    protected void fetchData(boolean isTag, Map<String, Object> options, OnDataLoadListener listener) {
        MaterialActions.fetchAttachList(options, listener);
    }

    public void addMaterial(MaterialData data) {
        String mid = data.getMid();
        MaterialActions.enableMaterial(mid, new AddMaterialCallback(this));
    }

    public void deleteMaterial(Context context, MaterialData data) {
        String mid = data.getMid();
        MaterialActions.confirmDeleteMaterial(context, mid, new DeleteMaterialCallback(this));
    }
}
