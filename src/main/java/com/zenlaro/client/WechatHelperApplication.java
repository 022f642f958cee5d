package com.zenlaro.client;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.analytics.MiPushHelper;
import com.zenlaro.client.common.analytics.ServiceInitializer;
import com.zenlaro.client.common.analytics.UmengHelper;

import io.fabric.sdk.android.Fabric;

public class WechatHelperApplication extends Application {
    private static WechatHelperApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initializer runs, so they can already call getInstance().
        instance = this;
        Fabric.with(this, new Crashlytics());
        ServiceInitializer.init();

        UmengHelper.initSdk();
        MiPushHelper.registerPush();
        MeiqiaHelper.initMeiqia();
    }

    /**
     * Null until onCreate has run.
     */
    public static WechatHelperApplication getInstance() {
        return instance;
    }
}
