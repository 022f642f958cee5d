/*
 * Wires FriendSelectActivity's layout into the activity. The name input, the empty text and the
 * radio group are looked up by id and cast into fields, and the back, search, refresh and add
 * views each get a listener that calls the activity's onClick. unbind clears only the three
 * fields; the click listeners stay on their views.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class FriendSelectActivity$$ViewBinder<T extends FriendSelectActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.card_name_input, "field 'mCardNameInput'");

        target.mCardNameInput = finder.castView(view, R.id.card_name_input, "field 'mCardNameInput'");

        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");

        target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");

        view = finder.findRequiredView(source, R.id.radio_group, "field 'mCardsGroup'");

        target.mCardsGroup = finder.castView(view, R.id.radio_group, "field 'mCardsGroup'");

        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        // All four listeners route to the same onClick, which tells them apart by view id.
        view.setOnClickListener(new BackClickListener(this, target));

        view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
        view.setOnClickListener(new SearchClickListener(this, target));

        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new RefreshClickListener(this, target));

        view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
        view.setOnClickListener(new AddClickListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.mCardNameInput = null;
        target.mEmpty = null;
        target.mCardsGroup = null;

    }
}
