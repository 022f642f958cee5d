package com.zenlaro.client.feature.main.content.reply.auto.view;

import android.widget.CompoundButton;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

class IntervalSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final AutoReplyView autoReplyView;

    IntervalSwitchListener(AutoReplyView autoReplyView) {
        this.autoReplyView = autoReplyView;
    }

    /**
     * Enables the interval field while the switch is on and greys it out while off, as setData
     * does for the stored value. The value itself is read on save.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        autoReplyView.mInterval.setTextColor(ResourceHelper.getColor(isChecked ? R.color.common_color_40 : R.color.common_color_e0));
        autoReplyView.mInterval.setEnabled(isChecked);
    }
}
