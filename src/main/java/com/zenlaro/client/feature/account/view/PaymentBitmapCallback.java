/*
 * Image load callback built with a PaymentActivity that relays a loaded bitmap over the default
 * EventBus as a TableImageLoadedEvent, which PaymentVersionTable receives while it is attached.
 */
package com.zenlaro.client.feature.account.view;

import android.graphics.Bitmap;

import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.feature.account.TableImageLoadedEvent;

import org.greenrobot.eventbus.EventBus;

class PaymentBitmapCallback implements ImageLoader.ImageLoadCallback {
  final PaymentActivity activity;

  PaymentBitmapCallback(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoaded(Bitmap bitmap) {
    // A null bitmap posts nothing, so the table, which starts hidden, stays hidden.
    if (bitmap != null) {
      EventBus.getDefault().post(new TableImageLoadedEvent(bitmap));
    }
  }
}
