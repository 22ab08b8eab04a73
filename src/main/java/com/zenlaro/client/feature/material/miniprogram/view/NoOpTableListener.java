package com.zenlaro.client.feature.material.miniprogram.view;

import com.zenlaro.client.common.table.TableAdapter;

/**
 * Item listener for the temp table; it does nothing, because actions there arrive through
 * onCellClick.
 */
class NoOpTableListener implements TableAdapter.OnItemClickListener {

    final MaterialMiniProgramFragment fragment;

    NoOpTableListener(MaterialMiniProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int pos, int viewId) {
    }
}
