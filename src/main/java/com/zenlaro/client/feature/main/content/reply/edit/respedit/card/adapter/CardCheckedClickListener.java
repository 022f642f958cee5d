package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter;

import android.view.View;

import com.zenlaro.client.model.bean.card.Card;

/**
 * Tap on a card row's radio button: passes the card bound at that time to the adapter's listener.
 */
class CardCheckedClickListener implements View.OnClickListener {
    final RespCardItemAdapter adapter;
    final Card card;

    CardCheckedClickListener(RespCardItemAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCardChecked(card);
    }
}
