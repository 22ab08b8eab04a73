/*
 * Deletes a saved material when view id 1 of a saved-table row is clicked. Positions are
 * one-based: pos 0 is ignored, and pos 3 reads savedList index 2, but only if savedList holds at
 * least three entries; otherwise the click is dropped.
 */
package com.zenlaro.client.feature.material.miniprogram.view;

import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.feature.material.miniprogram.presenter.MaterialMiniProgramPresenter;
import com.zenlaro.client.model.bean.material.MaterialData;

class SavedItemClickListener implements TableAdapter.OnItemClickListener {

    final MaterialMiniProgramFragment fragment;

    SavedItemClickListener(MaterialMiniProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, int viewId) {
        if (viewId != 1) return;
        if (pos <= 0) return;
        int posError = pos - 1;
        if (posError >= ResUtils.sizeOf(fragment.savedList)) return;
        MaterialData data = fragment.savedList.get(posError);
        ((MaterialMiniProgramPresenter) fragment.getPresenter()).deleteMaterial(fragment.getContext(), data);
    }
}
