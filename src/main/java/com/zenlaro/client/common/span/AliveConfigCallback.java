/*
 * First step after an AliveSpan click: takes the returned AliveConfig and starts loading its image
 * into AliveImageCallback, passing the config on so the share step can reuse the same URL.
 */
package com.zenlaro.client.common.span;

import com.zenlaro.client.common.util.ImageLoader;
import com.zenlaro.client.model.bean.alive.AliveConfig;
import com.zenlaro.client.model.callback.ResultCallback;

class AliveConfigCallback implements ResultCallback {

    final AliveSpan span;

    AliveConfigCallback(AliveSpan span) {
        this.span = span;
    }


    @Override
    public void onResult(Object result) {
        final AliveConfig config = (AliveConfig) result;
        ImageLoader.load(span.activity, config.data.imgUrl, new AliveImageCallback(this, config));
    }

    /**
     * Failures are dropped, so a failed request leaves the click with no visible effect.
     */
    @Override
    public void onStatus(boolean success, int errorCode, String errorMsg) {
        //ignored
    }
}
