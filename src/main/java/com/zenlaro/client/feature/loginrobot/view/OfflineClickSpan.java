/*
 * Clickable span placed on the last four characters of the offline text: a tap calls checkLogin to
 * start the robot login again, and drawing keeps the default link style but forces an underline
 * and the common blue color.
 */
package com.zenlaro.client.feature.loginrobot.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

class OfflineClickSpan extends ClickableSpan {
    final LoginRobotActivity activity;

    OfflineClickSpan(LoginRobotActivity loginRobotActivity) {
        this.activity = loginRobotActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.checkLogin();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
