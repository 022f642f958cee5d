/*
 * Returns the red warning icon for every image in HTML text, ignoring the source argument, sized
 * as a square of the x32 dimension.
 */
package com.zenlaro.client.feature.massmessage.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

class WarningImageGetter implements Html.ImageGetter {

    final MassMessageRecordAdapter adapter;

    WarningImageGetter(MassMessageRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Drawable getDrawable(String source) {
        int size = ResourceHelper.getDimensionPixelSize(R.dimen.x32);
        Drawable drawable = ResourceHelper.getDrawable(R.drawable.warning_round_red);
        // Html needs bounds on the returned drawable to size the inline image; here both sides
        // equal size pixels.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
