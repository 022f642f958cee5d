/*
 * View contract for the card picker. It receives the loaded card list, or null when loading
 * failed.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import com.zenlaro.client.model.bean.card.Card;

import java.util.List;

public interface FriendSelectView extends com.hannesdorfmann.mosby.mvp.MvpView {
    void showCards(List<Card> cards);
}
