/*
 * Clickable span that starts the chain through AliveConfigCallback, AliveImageCallback and
 * ShareClickListener: a click fetches the config, then its image is shown in a dialog that can be
 * shared to WeChat.
 */
package com.zenlaro.client.common.span;

import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.api.WyzsApi;

public class AliveSpan extends ClickableSpan {

    /**
     * Package-private so the callbacks can reach the activity through their parent links.
     */
    FragmentActivity activity;

    public AliveSpan(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Each click creates a new callback, so repeated clicks each start their own request and
        // can each show a dialog.
        WyzsApi.getAliveConfig(new AliveConfigCallback(this));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
