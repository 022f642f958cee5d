/*
 * Registers the app with Xiaomi push using the id and key from string resources, and binds a user
 * alias to the device.
 */
package com.zenlaro.client.common.analytics;

import android.util.Log;

import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.ResourceHelper;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPushHelper {
    private static final String TAG = "MiHelper";

    public static void registerPush() {
        Log.d(TAG, "MiPush registerPush");

        MiPushClient.registerPush(WechatHelperApplication.getInstance(),
                ResourceHelper.getString(R.string.mi_app_id),
                ResourceHelper.getString(R.string.mi_app_key));

        // The SDK logger is replaced after registration, so SDK output from then on goes to logcat
        // through MiPushLogger under the same "MiHelper" tag.
        MiPushLogger newLogger = new MiPushLogger();
        Logger.setLogger(WechatHelperApplication.getInstance(), newLogger);
    }

    public static void setUserAlias(String name) {
        Log.d(TAG, "MiPush setUserAlias:" + name);
        // Uses the application context, so a caller needs no Activity to set the alias.
        MiPushClient.setAlias(WechatHelperApplication.getInstance(), name, null);
    }
}
