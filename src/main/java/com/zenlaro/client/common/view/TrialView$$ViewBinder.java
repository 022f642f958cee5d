/*
 * Binds TrialView's days label and buy button by id. The button is looked up once, and that same
 * view both fills mBuyNow and receives a TrialBuyClickListener built from this binder and the
 * target.
 */
package com.zenlaro.client.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlaro.client.R;

public class TrialView$$ViewBinder<T extends TrialView>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        target.mTrialLeftDays = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.trial_left_days, "field 'mTrialLeftDays'"), R.id.trial_left_days, "field 'mTrialLeftDays'");
        View view = (View)finder.findRequiredView(obj, R.id.buy_now, "field 'mBuyNow' and method 'onClick'");
        target.mBuyNow = (Button)finder.castView(view, R.id.buy_now, "field 'mBuyNow'");
        view.setOnClickListener(new TrialBuyClickListener(this, target));
    }

    /**
     * Clears both fields; the button's click listener stays set.
     */
    @Override
    public void unbind(T trialview)
    {
        trialview.mTrialLeftDays = null;
        trialview.mBuyNow = null;
    }
}
