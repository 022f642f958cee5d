/*
 * Logs the SDK init result at debug level under the helper's tag; neither branch retries or
 * notifies anything else.
 */
package com.zenlaro.client.common.analytics;

import android.util.Log;

import com.meiqia.core.callback.OnInitCallback;

/**
 * Result of MQConfig.init. Both outcomes are only logged.
 */
final class MeiqiaInitCallback implements OnInitCallback {

    @Override
    public void onSuccess(String clientId) {
        Log.d(MeiqiaHelper.TAG, "Meiqia init success, clientId=" + clientId);
    }

    @Override
    public void onFailure(int code, String message) {
        // With code 5 and message "x", the line ends in "failed:5 x".
        Log.d(MeiqiaHelper.TAG, "Meiqia init failed:" + code + " " + message);
    }
}
