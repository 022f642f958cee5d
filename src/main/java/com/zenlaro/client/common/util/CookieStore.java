package com.zenlaro.client.common.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenlaro.client.WechatHelperApplication;

import java.util.HashSet;

/**
 * Keeps the cookies the server last set, in the app's default SharedPreferences, so a later
 * request can send them back.
 */
public class CookieStore {
    private static final String KEY_COOKIES = "cookies";

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(WechatHelperApplication.getInstance());
    }

    /**
     * Returns a copy; an empty set before any cookie was saved.
     */
    public static HashSet<String> getCookies() {
        return new HashSet<>(getPrefs().getStringSet(KEY_COOKIES, new HashSet<String>()));
    }

    /**
     * Replaces the saved cookies with the given set.
     */
    public static void saveCookies(HashSet<String> cookies) {
        getPrefs().edit().putStringSet(KEY_COOKIES, cookies).commit();
    }
}
