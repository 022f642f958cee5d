/*
 * StatusResult carrying the list of Card entries in its cardList field.
 */
package com.zenlaro.client.model.bean.card;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.List;

public class CardList extends StatusResult {

    public List<Card> cardList;
}
