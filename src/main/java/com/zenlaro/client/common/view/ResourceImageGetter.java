package com.zenlaro.client.common.view;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.zenlaro.client.common.util.ResourceHelper;

/**
 * Resolves <img src="name"> in a description to the drawable of that name, scaled to the bar
 * height with its aspect ratio kept.
 */
final class ResourceImageGetter implements Html.ImageGetter {
    final SwitchItemView view;
    final int barHeight;

    ResourceImageGetter(SwitchItemView view, int barHeight) {
        this.view = view;
        this.barHeight = barHeight;
    }

    @Override
    public Drawable getDrawable(String source) {
        int resId = view.getResources().getIdentifier(source, "drawable", view.getContext().getPackageName());
        if (resId == 0) {
            return null;
        }
        Drawable drawable = ResourceHelper.getDrawable(resId);
        int height = drawable.getIntrinsicHeight();
        int width = height > 0 ? drawable.getIntrinsicWidth() * barHeight / height : barHeight;
        drawable.setBounds(0, 0, width, barHeight);
        return drawable;
    }
}
