/*
 * Clickable text span, underlined in the common blue, that shows or hides a target view and
 * records an event when it reveals the target.
 */
package com.zenlaro.client.common.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.ResourceHelper;

public class ToggleSpan extends ClickableSpan {

    private View target;
    private String text;

    public ToggleSpan(View target, String text) {
        this.target = target;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // The event, with text as its id, is tracked only on a change from GONE to VISIBLE; an
        // INVISIBLE target also becomes VISIBLE but records nothing, and hiding records nothing.
        if (target.getVisibility() == View.GONE) {
            UmengHelper.trackEvent(text);
        }
        // VISIBLE becomes GONE; GONE or INVISIBLE becomes VISIBLE.
        target.setVisibility(target.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
