/*
 * Opens the article of a clicked temporary row, and only for column 0. Saving and deleting
 * temporary rows go through the fragment's onCellClick instead.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.model.bean.material.Mate;

class TempListClickListener implements TableAdapter.OnItemClickListener {
    final MaterialAppMsgFragment fragment;

    TempListClickListener(MaterialAppMsgFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 临时表格监听
     */
    @Override
    public void onItemClick(int line, int index) {
        if (index == 0 && line > 0 && (line - 1) < ResUtils.sizeOf(fragment.tempMaterials)) {
            Mate mate = fragment.tempMaterials.get(line - 1).getMate();
            Navigator.openUrl(fragment.getActivity(), mate.getTitle(), mate.getUrl()); //打开文章
        }
    }
}
