package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter;

import com.zenlaro.client.base.BaseDataPresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view.CardListView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.card.CardList;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import java.util.Map;

/**
 * Loads every card the user can send (friends and official accounts) for the friend picker.
 */
public class FriendSelectPresenter extends BaseDataPresenter<CardList, CardListView> {
    @Override
    protected void fetchData(boolean active, Map<String, Object> parameters, OnDataLoadListener callback) {
        // The whole list comes in one request. The params and the active flag are ignored, so a
        // refresh asks for the same list.
        WeiyouApi.getCardList(callback);
    }
}
