/*
 * Clickable text span, underlined in the common blue, that opens a web page with a given title and
 * URL and records a Umeng event for the click.
 */
package com.zenlaro.client.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;

public class ServiceSpan extends ClickableSpan {
    private Context context;
    private String title;
    private String url;
    private String eventId;

    public ServiceSpan(Context context, String title, String url, String eventId) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.eventId = eventId;
    }

    @Override
    public void onClick(View widget) {
        // The page opens before the event is tracked, so if opening throws, no event is recorded;
        // eventId goes to trackEvent without a check.
        Navigator.openWebPage(context, title, url);
        UmengHelper.trackEvent(eventId);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
