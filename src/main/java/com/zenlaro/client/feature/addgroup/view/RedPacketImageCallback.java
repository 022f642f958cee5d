package com.zenlaro.client.feature.addgroup.view;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenlaro.client.R;
import com.zenlaro.client.common.dialog.CustomDialog;
import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.common.util.ResourceHelper;

/**
 * Turns a loaded image into a dialog on the success guide. It does nothing when the bitmap is null
 * or activity.isCreated() is false. Otherwise it sizes the dialog from two dimension resources and
 * adds an inflated footer whose confirm button dismisses it.
 */
class RedPacketImageCallback implements ImageLoader.ImageLoadCallback {
    final AddGroupSuccessGuideActivity activity;

    RedPacketImageCallback(AddGroupSuccessGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null && activity.isCreated()) {
            CustomDialog dialog = new CustomDialog(activity, bitmap);
            dialog.setSize(ResourceHelper.getDimensionPixelSize(R.dimen.x536), ResourceHelper.getDimensionPixelSize(R.dimen.x638));

            View view = LayoutInflater.from(activity).inflate(R.layout.register_dialog_view, null);
            ((TextView) view.findViewById(R.id.confirm)).setOnClickListener(new RedPacketKnownListener(this, dialog));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the footer spans the
            // dialog's width and sits at its bottom.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            dialog.getContainer().addView(view, layoutParams);

            dialog.show();
        }
    }
}
