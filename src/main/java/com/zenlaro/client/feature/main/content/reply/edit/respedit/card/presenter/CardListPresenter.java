/*
 * Fetches the full card list of one type for FriendSelectView, sending the type as the "type"
 * parameter (1 or 2 as RespEditCardFragment passes it). CardListCallback delivers the result to
 * the view.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view.FriendSelectView;
import com.zenlaro.client.model.api.WyzsApi;

import java.util.HashMap;
import java.util.Map;

public class CardListPresenter extends MvpBasePresenter<FriendSelectView> {

    public void loadCards(int cardType) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", cardType);
        WyzsApi.getCardList(params, new CardListCallback(this));
    }
}
