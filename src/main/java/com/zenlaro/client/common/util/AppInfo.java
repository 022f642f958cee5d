/*
 * Reads the running app's package name and version fields from the PackageManager entry for its
 * own package, fetched afresh on each call; the channel comes from UmengHelper.
 */
package com.zenlaro.client.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.analytics.UmengHelper;

public class AppInfo {
    public static String getPackageName() {
        return getPackageInfo().packageName;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getChannel() {
        return UmengHelper.getChannel();
    }

    private static PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = WechatHelperApplication.getInstance().getPackageManager();
            // Flags of 0 ask only for the basic package fields, which is all the getters read.
            packageInfo = packageManager.getPackageInfo(WechatHelperApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the lookup threw NameNotFoundException, after its stack trace was printed.
        return packageInfo;
    }
}
