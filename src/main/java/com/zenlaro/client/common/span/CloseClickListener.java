/*
 * Click listener that closes the image dialog it was given; it keeps the parent callback and the
 * dialog from construction and dismisses the dialog on each click.
 */
package com.zenlaro.client.common.span;

import android.view.View;

import com.zenlaro.client.common.dialog.CloseableImageDialog;

class CloseClickListener implements View.OnClickListener {

    final AliveImageCallback parent;
    final CloseableImageDialog dialog;

    CloseClickListener(AliveImageCallback parent, CloseableImageDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
