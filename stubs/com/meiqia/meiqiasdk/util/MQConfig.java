// Stand-in for Meiqia's MQConfig (com.meiqia.meiqiasdk.util.MQConfig): connects to no chat service; init keeps the app key and never calls back.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {
    static String appKey;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        MQConfig.appKey = appKey;
    }
}
