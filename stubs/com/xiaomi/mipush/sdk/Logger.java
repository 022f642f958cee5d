// Stand-in for Xiaomi push's Logger (com.xiaomi.mipush.sdk.Logger): keeps the logger it is given; the stand-in push writes no log.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
    }
}
