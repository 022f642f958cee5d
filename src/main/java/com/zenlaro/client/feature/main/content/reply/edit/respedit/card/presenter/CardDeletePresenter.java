/*
 * Presenter for the recently used card list. BasePresenter's load path calls doLoad, which fetches
 * recent cards with the given params. deleteCard asks the server to remove one card by its cid,
 * and CardDeleteCallback then reloads the view.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter;

import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view.CardListView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.card.Card;
import com.zenlaro.client.model.bean.card.CardList;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.json.JSONException;

public class CardDeletePresenter extends BasePresenter<CardList, CardListView> {

    @Override
    protected void doLoad(boolean refresh, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getRecentUsedCards(params, callback);
    }

    public void deleteCard(Card card) {
        try {
            WyzsApi.removeRecentUsedCard(card.cid, null, new CardDeleteCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
