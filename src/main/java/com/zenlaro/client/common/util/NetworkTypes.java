/*
 * Reports the kind of network the device is on as one of four fixed strings. It maps the type of
 * the system's active network, and treats a missing ConnectivityManager, no active network or one
 * that is not connected as NONE.
 */
package com.zenlaro.client.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenlaro.client.WechatHelperApplication;

/**
 * The kind of network the device is on, as sent with every request.
 */
public class NetworkTypes {
    public static final String NONE = "none";
    public static final String WIFI = "wifi";
    public static final String MOBILE = "mobile";
    public static final String OTHER = "other";

    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) WechatHelperApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager counts as no network instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return MOBILE;
        }
        // Any other connected type, such as ethernet, falls through to OTHER.
        return OTHER;
    }
}
