package com.zenlaro.client.feature.account;

import android.graphics.Bitmap;

/**
 * Carries the loaded plan comparison image to PaymentVersionTable.
 */
public class TableImageLoadedEvent {
    public final Bitmap bitmap;

    public TableImageLoadedEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
