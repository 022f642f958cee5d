/*
 * Turns the card list response into a showCards call on the selection view. A status report yields
 * showCards(null), which FriendSelectActivity shows as a failed load. Both branches do nothing
 * once the view has detached.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter;

import com.zenlaro.client.model.bean.card.CardList;
import com.zenlaro.client.model.callback.ResultCallback;

class CardListCallback implements ResultCallback {

    final CardListPresenter presenter;

    CardListCallback(CardListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object data) {
        if (presenter.isViewAttached()) {
            // data must be a CardList; the cast throws otherwise.
            CardList cardList = (CardList) data;
            presenter.getView().showCards(cardList.cardList);
        }
    }

    @Override
    public void onStatus(boolean isSuccess, int code, String message) {
        if (presenter.isViewAttached()) {
            presenter.getView().showCards(null);
        }
    }
}
