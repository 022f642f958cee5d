/*
 * Sends Xiaomi push SDK log lines to logcat at debug level under the fixed tag "MiHelper", which
 * matches MiPushHelper's tag.
 */
package com.zenlaro.client.common.analytics;

import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

final class MiPushLogger implements LoggerInterface {

    /**
     * Tags from the SDK are dropped, so all lines stay under one tag.
     */
    @Override
    public void setTag(String tag) {
        // ignored
    }

    @Override
    public void log(String content, Throwable t) {
        Log.d("MiHelper", content, t);
    }

    @Override
    public void log(String content) {
        Log.d("MiHelper", content);
    }
}
