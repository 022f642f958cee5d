/*
 * Logs each share outcome at debug level under the "UmengHelper" tag, naming the platform and, on
 * error, the throwable; nothing is shown to the user.
 */
package com.zenlaro.client.common.analytics;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class UmengShareListener implements UMShareListener {

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.d("UmengHelper", "share onResult:" + platform);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable error) {
        // A null error is printed as "null" by the string concatenation.
        Log.d("UmengHelper", "share onError:" + platform + " error:" + error);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Log.d("UmengHelper", "share onCancel:" + platform);
    }
}
