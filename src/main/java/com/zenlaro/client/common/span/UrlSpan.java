/*
 * Clickable text span that opens the Meiqia customer-service chat, drawn in the common blue with
 * underline chosen by the constructor flag.
 */
package com.zenlaro.client.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.util.ResourceHelper;

public class UrlSpan extends ClickableSpan {
    private Context context;
    private String url;
    private boolean underlined;

    public UrlSpan(Context context, String url, boolean underlined) {
        this.context = context;
        this.url = url;
        this.underlined = underlined;
    }

    @Override
    public void onClick(View widget) {
        // The url string is not opened as a link; it is passed as the "from" value that
        // MeiqiaHelper adds to the client info.
        MeiqiaHelper.openCustomerService(context, url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The flag is applied after super, so it overrides the default link underline.
        ds.setUnderlineText(underlined);
        ds.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
