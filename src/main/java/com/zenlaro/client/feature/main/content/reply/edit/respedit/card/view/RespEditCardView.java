/*
 * Mosby MVP view contract for card editing: the presenter pushes a card list to display.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenlaro.client.model.bean.card.Card;

import java.util.List;

public interface RespEditCardView extends MvpView
{
    void showCards(List< Card> cards);
}
