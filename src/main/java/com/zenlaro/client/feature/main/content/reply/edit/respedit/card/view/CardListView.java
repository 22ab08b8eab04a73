/*
 * Contract for a Mosby load-content-error view whose content is a CardList, plus a direct call to
 * display that list.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.card.CardList;

public interface CardListView extends MvpLceView< CardList>
{
    void showCardList(CardList cardList);
}
