/*
 * Application-level OkHttp interceptor that forwards each request unchanged. When the response
 * carries any Set-Cookie header, it passes the raw header values to CookieStore and then returns
 * the response as is.
 */
package com.zenlaro.client.model.api;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.zenlaro.client.common.util.CookieStore;

import java.io.IOException;
import java.util.HashSet;

public class CookieInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        // Keep every cookie the server sets
        if (!TextUtils.isEmpty(originalResponse.header("Set-Cookie"))) {
            // The set drops identical header lines.
            HashSet<String> cookies = new HashSet<>();
            for (String header : originalResponse.headers("Set-Cookie")) {
                cookies.add(header);
            }
            CookieStore.saveCookies(cookies);
        }

        return originalResponse;
    }
}
