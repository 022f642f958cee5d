/*
 * Shows one bitmap in a transparent-styled dialog that has a close button. The close button has no
 * action here; callers wire it through getCloseButton and can size the image with setImageSize
 * before showing.
 */
package com.zenlaro.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenlaro.client.R;

public class CloseableImageDialog extends Dialog {
    private RelativeLayout contentLayout;
    private ImageView imageView;
    private ImageView closeButton;

    public CloseableImageDialog(Context context, Bitmap bitmap) {
        super(context, R.style.TransparentDialog);
        // Inflated without a parent, so layout attributes on the root are ignored and
        // setContentView gives it default match-parent params.
        contentLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.closeable_image_dialog, null);
        imageView = (ImageView) contentLayout.findViewById(R.id.image);
        closeButton = (ImageView) contentLayout.findViewById(R.id.close_btn);
        imageView.setImageBitmap(bitmap);
        setContentView(contentLayout);
    }

    public RelativeLayout getContentLayout() {
        return contentLayout;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getCloseButton() {
        return closeButton;
    }

    /**
     * Edits the image's existing RelativeLayout params in place without requesting a layout, so
     * the change shows at the next layout pass; AliveImageCallback calls it before show. The
     * image's parent in the layout must be a RelativeLayout or the cast fails.
     */
    public void setImageSize(int width, int height) {
        RelativeLayout.LayoutParams layoutParams
                = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }

    /**
     * Dismisses directly instead of cancelling, so Back closes the dialog even after
     * setCancelable(false).
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
