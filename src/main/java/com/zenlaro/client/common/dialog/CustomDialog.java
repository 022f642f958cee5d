/*
 * Builds a dialog from one FrameLayout whose first child is a stretched bitmap, so any view added
 * later draws above it. setSize then changes the container's own layout size.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenlaro.client.R;

/**
 * Dialog with a bitmap as its background. Callers add their own views on top through
 * getContainer().
 */
public class CustomDialog extends Dialog {
    private FrameLayout container;

    public CustomDialog(Context context, Bitmap bitmap) {
        super(context, R.style.TransparentDialog);
        container = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the bitmap to the container on both axes, so the aspect ratio is lost
        // when the sizes differ.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        container.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);
    }

    public FrameLayout getContainer() {
        return container;
    }

    public void setSize(int width, int height) {
        // Reuses the layout params attached by setContentView in the constructor. Width and height
        // take pixels or the MATCH_PARENT and WRAP_CONTENT constants.
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        container.setLayoutParams(layoutParams);
    }
}
