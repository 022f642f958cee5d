/*
 * Confirm listener for the image dialog built by RedPacketImageCallback. Each click records an
 * analytics event and then dismisses that dialog.
 */
package com.zenlaro.client.feature.addgroup.view;

import android.view.View;

import com.zenlaro.client.common.analytics.UmengHelper;
import com.zenlaro.client.common.dialog.CustomDialog;

class RedPacketKnownListener implements View.OnClickListener {
    final RedPacketImageCallback owner;
    final CustomDialog dialog;

    RedPacketKnownListener(RedPacketImageCallback owner, CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        UmengHelper.trackEvent("red_packet_dialog_2_known");
        dialog.dismiss();
    }
}
