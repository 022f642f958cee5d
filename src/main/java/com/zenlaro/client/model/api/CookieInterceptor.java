package com.zenlaro.client.model.api;

import android.text.TextUtils;

import c.ak;
import c.ay;

import com.zenlaro.client.common.util.CookieStore;

import java.io.IOException;
import java.util.HashSet;

public class CookieInterceptor implements ak {

    @Override
    public ay a(ak.a_2 chain) throws IOException {
        ay originalResponse = chain.a(chain.a());

        // Keep every cookie the server sets
        if (!TextUtils.isEmpty(originalResponse.b("Set-Cookie"))) {
            // A set drops duplicate header strings and does not keep their order.
            HashSet<String> cookies = new HashSet<>();
            for (String header : originalResponse.a("Set-Cookie")) {
                cookies.add(header);
            }
            // Reached only when the response has a Set-Cookie value; otherwise nothing is saved.
            CookieStore.saveCookies(cookies);
        }

        return originalResponse;
    }
}
