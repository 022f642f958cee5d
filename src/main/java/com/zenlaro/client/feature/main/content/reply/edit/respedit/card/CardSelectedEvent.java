package com.zenlaro.client.feature.main.content.reply.edit.respedit.card;

import com.zenlaro.client.model.bean.card.Card;

/**
 * Posted by FriendSelectActivity with the card that was picked; RespEditCardFragment adds it.
 */
public class CardSelectedEvent {
    public Card card;

    public CardSelectedEvent(Card card) {
        this.card = card;
    }
}
