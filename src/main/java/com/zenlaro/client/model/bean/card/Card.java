/*
 * Holds cid, name and an int card type; checked is not set by the constructor and starts false.
 */
package com.zenlaro.client.model.bean.card;

public class Card {

    public String cid;
    public String name;
    public int cardType;
    public boolean checked;

    public Card(String cid, String name, int cardType) {
        this.cid = cid;
        this.name = name;
        this.cardType = cardType;
    }
}
