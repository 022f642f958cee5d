/*
 * Shares the alive image to WeChat when the dialog image is tapped, reaching the activity and
 * config through the AliveImageCallback and AliveConfigCallback parents.
 */
package com.zenlaro.client.common.span;

import android.view.View;

import com.umeng.socialize.media.UMImage;
import com.zenlaro.client.common.analytics.UmengHelper;

class ShareClickListener implements View.OnClickListener {

    final AliveImageCallback parent;

    ShareClickListener(AliveImageCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Built from the image URL, not from the bitmap already loaded for the dialog.
        UMImage image = new UMImage(parent.parent.span.activity, parent.config.data.imgUrl);
        UmengHelper.shareImage(parent.parent.span.activity, image);
    }
}
