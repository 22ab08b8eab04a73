package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view.RespEditCardView;
import com.zenlaro.client.model.api.WeiyouApi;
import com.zenlaro.client.model.bean.card.Card;
import com.zenlaro.client.model.bean.card.CardList;
import com.zenlaro.client.model.callback.OnDataLoadListener;

import org.json.JSONException;

/**
 * Loads the recently used cards for the card picker and removes a card from that list.
 */
public class RespEditCardPresenter extends MvpBasePresenter<RespEditCardView> {

    public void loadCards() {
        WeiyouApi.getRecentUsedCards(new OnDataLoadListener() {
            @Override
            public void onSuccess(Object result) {
                if (!isViewAttached()) return;
                // The list inside the result may be null; showCards treats that as empty.
                getView().showCards(((CardList) result).cardList);
            }

            @Override
            public void onFailure(boolean isNetworkAvailable, int responseCode, String errorMsg) {
                // A failed load shows the empty list, with the refresh button to try again.
                if (!isViewAttached()) return;
                getView().showCards(null);
            }
        });
    }

    /**
     * Removes the card from the recently used list, then loads the list again.
     */
    public void removeCard(Card card) {
        try {
            // The list is reloaded only on success. A failed removal leaves the shown list
            // unchanged and shows nothing.
            WeiyouApi.removeRecentUsedCard(card.cid, new OnDataLoadListener() {
                @Override
                public void onSuccess(Object result) {
                    // loadCards checks for an attached view itself, so no check is needed here.
                    loadCards();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
