/*
 * Mosby loading/content/error view whose content is a CardList, with one more call to display a
 * given list.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.card.CardList;

public interface CardListView extends MvpLceView<CardList> {
    void showCards(CardList cardList);
}
