/*
 * Handles row clicks in the saved table. Column 0 opens the item's article URL with its title, and
 * column 1 asks the presenter to delete that item. Both branches require line to be at least 1 and
 * line - 1 to be within savedMaterials, so other clicks are ignored.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResUtils;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.feature.material.appmsg.presenter.AppMsgPresenter;
import com.zenlaro.client.model.bean.material.Mate;

class SavedListClickListener implements TableAdapter.OnItemClickListener {
    final MaterialAppMsgFragment fragment;

    SavedListClickListener(MaterialAppMsgFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 保存表格监听
     */
    @Override
    public void onItemClick(int line, int index) {
        if (index == 0 && line > 0 && (line - 1) < ResUtils.sizeOf(fragment.savedMaterials)) {
            Mate mate = fragment.savedMaterials.get(line - 1).getMate();
            Navigator.openUrl(fragment.getActivity(), mate.getTitle(), mate.getUrl()); //打开该文章
        }

        if (index == 1 && line > 0 && (line - 1) < ResUtils.sizeOf(fragment.savedMaterials)) {
            ((AppMsgPresenter) fragment.getPresenter()).deleteAppMsg(fragment.getActivity(), fragment.savedMaterials.get(line - 1)); //删除该文章
        }
    }
}
