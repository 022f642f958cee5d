/*
 * Clickable text span, underlined in the common blue, that opens the currently selected group in
 * the activity's menu fragment.
 */
package com.zenlaro.client.common.span;

import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.menu.view.MenuFragment;

public class OpenMenuSpan extends ClickableSpan {

    private FragmentActivity activity;

    public OpenMenuSpan(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity must host a MenuFragment with id menu_fragment; if none is found the call
     * throws NullPointerException, and another fragment type at that id throws ClassCastException.
     */
    @Override
    public void onClick(View widget) {
        ((MenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.menu_fragment)).openSelectedGroup();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
