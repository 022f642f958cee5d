/*
 * Shows the loaded image in a CloseableImageDialog sized from dimension resources, with the close
 * button wired to CloseClickListener and taps on the image wired to ShareClickListener.
 */
package com.zenlaro.client.common.span;

import android.graphics.Bitmap;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.CloseableImageDialog;
import com.zenlaro.client.common.util.ImageLoader.ImageLoadCallback;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.alive.AliveConfig;

class AliveImageCallback implements ImageLoadCallback {

    final AliveConfigCallback parent;
    final AliveConfig config;

    AliveImageCallback(AliveConfigCallback parent, AliveConfig config) {
        this.parent = parent;
        this.config = config;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // No dialog is shown for a null bitmap or while the activity is finishing, since showing a
        // dialog on a finishing activity can fail with a bad window token.
        if (bitmap != null && !parent.span.activity.isFinishing()) {
            CloseableImageDialog aliveImageDialog = new CloseableImageDialog(parent.span.activity, bitmap);
            aliveImageDialog.setImageSize(ResourceHelper.getDimensionPixelSize(R.dimen.x540), ResourceHelper.getDimensionPixelSize(R.dimen.y745));
            // Non-cancelable, so taps outside do nothing; Back still closes it because
            // CloseableImageDialog.onBackPressed dismisses directly.
            aliveImageDialog.setCancelable(false);
            aliveImageDialog.getCloseButton().setOnClickListener(new CloseClickListener(this, aliveImageDialog));
            aliveImageDialog.getImageView().setOnClickListener(new ShareClickListener(this));
            aliveImageDialog.show();
        }
    }

}
