package com.zenlaro.client;

import a.a.a.a.e_2;

import android.app.Application;

import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.analytics.MiPushHelper;
import com.zenlaro.client.common.analytics.ServiceInitializer;
import com.zenlaro.client.common.analytics.UmengHelper;

public class WechatHelperApplication extends Application {
    private static WechatHelperApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initializer runs, so they can already call getInstance().
        instance = this;
        e_2.a(this, new com.crashlytics.android.b_2());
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
