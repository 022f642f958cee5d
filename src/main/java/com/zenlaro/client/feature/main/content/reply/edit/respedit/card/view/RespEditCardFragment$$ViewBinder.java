/*
 * Wires RespEditCardFragment's views. It looks up and casts the empty text, the personal and
 * subscription rows and the recently used list into fields. It also attaches a listener, built
 * from this binder and the fragment, to each of the refresh, confirm, personal and subscription
 * views. unbind nulls the four fields; the listeners stay on their views.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.card.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class RespEditCardFragment$$ViewBinder<T extends RespEditCardFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");

        target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");

        // select_personal is both a field and a click target, so one lookup feeds both the cast
        // and the listener.
        view = finder.findRequiredView(source, R.id.select_personal, "field 'mPersonal' and method 'onClick'");

        target.mPersonal = finder.castView(view, R.id.select_personal, "field 'mPersonal'");
        view.setOnClickListener(new CardFragmentSelectPersonalClickListener(this, target));

        view = finder.findRequiredView(source, R.id.select_subscription, "field 'mSubscription' and method 'onClick'");

        target.mSubscription = finder.castView(view, R.id.select_subscription, "field 'mSubscription'");
        view.setOnClickListener(new CardFragmentSelectSubscriptionClickListener(this, target));

        view = finder.findRequiredView(source, R.id.card_resent_used_list, "field 'mResentUsedList'");

        target.mResentUsedList = finder.castView(view, R.id.card_resent_used_list, "field 'mResentUsedList'");

        // Refresh and confirm are click targets only; no field holds them.
        view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
        view.setOnClickListener(new CardFragmentRefreshClickListener(this, target));

        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view.setOnClickListener(new CardFragmentConfirmClickListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.mEmpty = null;
        target.mPersonal = null;
        target.mSubscription = null;
        target.mResentUsedList = null;

    }
}
