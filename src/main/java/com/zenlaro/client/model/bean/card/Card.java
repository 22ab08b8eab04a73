/*
 * Describes one contact card by its cid, nickname, head image URL and a numeric type, as public
 * fields with plain getters and setters.
 */
package com.zenlaro.client.model.bean.card;

/**
 * A contact card.
 */
public class Card {
    public String cid;
    public String nickname;
    public String headImgUrl;
    /**
     * An int that reads 0 when never set; this class neither defines nor checks its values.
     */
    public int cardType;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }
}
