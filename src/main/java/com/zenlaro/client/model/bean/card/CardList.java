/*
 * Extends StatusResult with a list of Card entries named cardList.
 */
package com.zenlaro.client.model.bean.card;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class CardList extends StatusResult {
    public List<Card> cardList;
}
