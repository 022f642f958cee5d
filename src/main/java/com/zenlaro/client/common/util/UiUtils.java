/*
 * Runs work on the main thread through one shared Handler, reads the default display's pixel size,
 * and shows short toasts with the application context so callers need no Activity.
 */
package com.zenlaro.client.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenlaro.client.WechatHelperApplication;

public class UiUtils {
    /**
     * Bound to the main Looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayInMillis) {
        mainHandler.postDelayed(runnable, delayInMillis);
    }

    /**
     * Removes only pending posts of this exact Runnable instance, so callers must keep the
     * reference they posted.
     */
    public static void cancelPosted(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) WechatHelperApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) WechatHelperApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static void showToastRes(int id) {
        Toast.makeText(WechatHelperApplication.getInstance(), id, Toast.LENGTH_SHORT).show();
    }

    public static void showToastText(String text) {
        Toast.makeText(WechatHelperApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The resource string is shown as is, with ", " and the detail appended when present: "Network
     * error" plus "timeout" gives "Network error, timeout"; a null or empty detail shows the
     * string alone.
     */
    public static void showErrorToast(int formatId, String detail) {
        String text = ResourceHelper.getString(formatId);
        if (!TextUtils.isEmpty(detail)) {
            text += ", " + detail;
        }

        showToastText(text);
    }
}
