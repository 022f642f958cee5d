package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.adapter;

import android.view.View;

import com.zenlaro.client.model.bean.card.Card;

/**
 * Tap on a card row's delete icon: passes the card bound at that time to the adapter's listener.
 */
class CardDeleteClickListener implements View.OnClickListener {
    final RespCardItemAdapter adapter;
    final Card card;

    CardDeleteClickListener(RespCardItemAdapter adapter, Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onCardDeleted(card);
    }
}
