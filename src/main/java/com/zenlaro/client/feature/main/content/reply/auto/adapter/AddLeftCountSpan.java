/*
 * Clickable tail of the footer's remaining-count text: tapping it opens the payment flow for the
 * adapter's group, and drawing styles it as an underlined link in the common blue color.
 */
package com.zenlaro.client.feature.main.content.reply.auto.adapter;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;

class AddLeftCountSpan extends ClickableSpan {

    final AutoReplyAdapter adapter;

    AddLeftCountSpan(AutoReplyAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onClick(View widget) {
        // The flow code follows the group type: 0 gives 2, a basic permission id gives 8, and 6
        // gives 9; any other type makes the tap do nothing.
        if (adapter.groupType == 0) {
            AccountManager.openPaymentFlow(adapter.context, 2, adapter.group);
        } else if (AccountManager.isBasicPermId(adapter.groupType)) {
            AccountManager.openPaymentFlow(adapter.context, 8, adapter.group);
        } else if (adapter.groupType == 6) {
            AccountManager.openPaymentFlow(adapter.context, 9, adapter.group);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ResourceHelper.getColor(R.color.common_blue_color));
    }
}
