/*
 * Shared base for the network API classes. It holds the service base URLs and builds Retrofit
 * instances that parse JSON with Gson, return RxJava Observables and record cookies through
 * CookieInterceptor. Subclasses build a parameter map from commonParams, call a service made by
 * buildRetrofit, and hand the Observable to subscribeResult. The nested Callback reads a status
 * out of the response and routes it to the caller's ResultCallback as a result or a status; for
 * error code 4001 it starts a re-login through ReloginCallback instead.
 */
package com.zenlaro.client.model.api;

import android.os.Build;

import okhttp3.OkHttpClient;

import com.zenlaro.client.common.util.AppInfo;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.NetworkTypes;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.PaymentStatusResult;
import com.zenlaro.client.model.bean.StatusResult;
import com.zenlaro.client.model.callback.ResultCallback;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseApi {

    // Each URL may be pointed elsewhere (e.g. at a local stand-in) with a system property.
    public static final String SERVICE_URL = System.getProperty("zenlaro.service.url", "https://service.chatbot.example");
    public static final String IPAD_SERVICE_URL = System.getProperty("zenlaro.ipad.service.url", "https://service-ipad.chatbot.example");
    /**
     * PAY_URL feeds PayApi and KEFU_URL feeds CustomerQrApi; each value is read once when BaseApi
     * is initialized, so setting the property later changes nothing.
     */
    public static final String PAY_URL = System.getProperty("zenlaro.pay.url", "https://pay.chatbot.example");
    public static final String KEFU_URL = System.getProperty("zenlaro.kefu.url", "https://kefu.chatbot.example");

    /**
     * Each call makes its own OkHttpClient, but all of them save cookies to the same CookieStore.
     * The service paths start with '/', so Retrofit resolves them from the host root of the base
     * URL.
     */
    protected static Retrofit buildRetrofit(String endPoint) {
        // Retrofit takes a base URL only when it ends in '/'.
        return new Retrofit.Builder().baseUrl(endPoint.endsWith("/") ? endPoint : endPoint + "/")
                .client(new OkHttpClient.Builder().addInterceptor(new CookieInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The request runs on the IO scheduler and the callback fires on the Android main thread, so
     * ResultCallback code may update views.
     */
    protected static void subscribeResult(Observable<?> observable, ResultCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback(callback));
    }

    /**
     * Returns a new map on each call, so callers may add their own keys. Values are read at call
     * time; on a 1080 by 1920 screen the resolution field is "1080*1920".
     */
    protected static Map<String, Object> commonParams() {
        Map<String, Object> params = new HashMap<>();

        params.put(RequestParams.appCode, AccountManager.getNickname());
        params.put(RequestParams.deviceModel, Build.MODEL);
        params.put(RequestParams.channel, AppInfo.getChannel());
        params.put(RequestParams.osVersion, Build.VERSION.RELEASE);
        params.put(RequestParams.resolution, UiUtils.getScreenWidth() + "*" + UiUtils.getScreenHeight());
        params.put(RequestParams.platform, "android_xiaou");
        params.put(RequestParams.packageName, AppInfo.getPackageName());
        params.put(RequestParams.versionName, AppInfo.getVersionName());
        params.put(RequestParams.versionCode, AppInfo.getVersionCode());
        params.put(RequestParams.networkType, NetworkTypes.getNetworkType());

        return params;
    }

    static class Callback extends Subscriber<Object> {
        ResultCallback callback;

        public Callback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Failures that produce no parsed response are reported with success false and code
            // -1; the message may be null.
            e.printStackTrace();
            if (callback != null) {
                callback.onStatus(false, -1, e.getMessage());
            }
        }

        @Override
        public void onNext(Object response) {
            int status;
            int errorCode = -1;
            String desc = "";
            if (response instanceof StatusResult) {
                StatusResult statusResponse = (StatusResult) response;
                status = statusResponse.sta;
                errorCode = statusResponse.errcode;
                desc = statusResponse.msg;
            } else if (response instanceof PaymentStatusResult) {
                PaymentStatusResult paymentStatusResponse = (PaymentStatusResult) response;
                status = paymentStatusResponse.status;
                desc = paymentStatusResponse.msg;
            } else {
                status = -1;
            }

            // Status 0 is checked first, so a StatusResult with sta 0 counts as success whatever
            // its errcode. Only a StatusResult can reach the 4001 branch, because the other cases
            // leave errorCode at -1. In that branch the caller hears back only from
            // ReloginCallback.
            if (status == 0) {
                if (callback != null) {
                    callback.onResult(response);
                }
            } else if (errorCode == 4001) {
                // Session expired: log in again with the saved credentials
                LoginHelper.loginWithPassword(AppPrefs.getPhoneNum(), AppPrefs.getCryptPassword(), new ReloginCallback(this));
            } else if (callback != null) {
                // For example, sta 1 with errcode 2003 gives onStatus(true, 2003, msg), and a
                // response of any other type gives onStatus(true, -1, "").
                callback.onStatus(true, errorCode, desc);
            }
        }
    }
}
