/*
 * Loads the next topic page when a downward scroll settles on the last list item.
 */
package com.zenlaro.client.feature.main.content.grouptopic.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenlaro.client.common.util.ResUtils;

class GroupTopicScrollListener extends RecyclerView.OnScrollListener {

    final GroupTopicFragment fragment;
    /**
     * Direction of the latest onScrolled call; a load needs the last movement to be downward, so a
     * list that comes to rest at the bottom after scrolling up does not fetch again.
     */
    boolean scrollDown = false;

    GroupTopicScrollListener(GroupTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 向下滑动到最后一项并停止时加载下一页
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && scrollDown) {
            // The paging key is the last loaded topic's talk_id, or empty when nothing is loaded,
            // and an empty key makes the fragment's setData replace the list instead of appending.
            fragment.lastTopicId = fragment.topics == null || ResUtils.isEmpty(fragment.topics.data) ? "" : fragment.topics.data.get(ResUtils.sizeOf(fragment.topics.data) - 1).talk_id;
            fragment.loadData(true);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollDown = dy > 0;
    }
}
