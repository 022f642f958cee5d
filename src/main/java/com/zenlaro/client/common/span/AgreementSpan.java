/*
 * Clickable text span that opens the terms of use in the app's web page screen, drawn without
 * underline in the common_color_9a colour.
 */
package com.zenlaro.client.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;

public class AgreementSpan extends ClickableSpan {
    private Context context;

    public AgreementSpan(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // The title comes from the use_terms string, and the page address is fixed in this call.
        Navigator.openWebPage(context, ResourceHelper.getString(R.string.use_terms), "http://site.example/blog/agreement.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link colour and underline; both are overridden after it.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ResourceHelper.getColor(R.color.common_color_9a));
    }
}
