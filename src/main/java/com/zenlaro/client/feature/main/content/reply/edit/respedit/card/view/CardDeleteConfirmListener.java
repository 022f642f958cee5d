/*
 * Dialog button listener that asks the card fragment's presenter to delete the card it was built
 * with.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.content.DialogInterface;

import com.zenlaro.client.feature.main.content.reply.edit.respedit.card.presenter.CardDeletePresenter;
import com.zenlaro.client.model.bean.card.Card;

class CardDeleteConfirmListener implements DialogInterface.OnClickListener {
    final RespEditCardFragment fragment;
    final Card card;

    CardDeleteConfirmListener(RespEditCardFragment fragment, Card card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter is fetched when the button is clicked. The which argument is not checked,
        // so any button given this listener starts the delete.
        fragment.getPresenter().deleteCard(card);
    }
}
