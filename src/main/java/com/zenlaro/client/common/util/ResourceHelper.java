/*
 * Static helpers that read strings, colors, sizes, drawables and id arrays from the application's
 * resources, plus null-tolerant list checks and number and string formatting for display.
 */
package com.zenlaro.client.common.util;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;

import com.zenlaro.client.WechatHelperApplication;

import java.text.DecimalFormat;
import java.util.List;

public class ResourceHelper {
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getListSize(List<?> list) {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public static String getString(int id) {
        return WechatHelperApplication.getInstance().getString(id);
    }

    public static String getStringFormatted(@StringRes int resId, Object... formatArgs) {
        return WechatHelperApplication.getInstance().getResources().getString(resId, formatArgs);
    }

    public static int getColor(int id) {
        return WechatHelperApplication.getInstance().getResources().getColor(id);
    }

    public static int getDimensionPixelSize(int id) {
        return WechatHelperApplication.getInstance().getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return WechatHelperApplication.getInstance().getResources().getDrawable(id);
    }

    /**
     * Copies each typed-array entry into a plain int array, 0 for entries that are not resource
     * references, then recycles the TypedArray once read.
     */
    public static int[] getResourceIds(int resId) {
        TypedArray typedArray = WechatHelperApplication.getInstance().getResources().obtainTypedArray(resId);
        int[] resourceIds = new int[typedArray.length()];
        for (int i = 0; i < resourceIds.length; i++) {
            resourceIds[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
        return resourceIds;
    }

    /**
     * 将 0.99909 格式化成 99.9%
     */
    public static String formatPercent(float f) {
        // Rounds to tenths of a percent: 0.99909 × 1000 = 999.09, Math.round gives 999, divided by
        // 10.0 gives 99.9, so "99.9%"; 1.0 gives "100.0%".
        return Math.round(f * 1000) / 10.0 + "%";
    }

    /**
     * 将以 float 表示的文件大小格式化成字符串表示
     */
    public static String formatFileSize(float size) {
        // Units step at 1024, 1024² and 1024³ bytes, and the "#" pattern drops decimals rounding
        // half to even, so 1536 bytes is 1.5 K and prints "2K".
        DecimalFormat df=new DecimalFormat("#");
        return Float.compare(size, 1024) == -1
                ?  df.format(size) + "B" : Float.compare(size, 1024 * 1024) == -1
                ? df.format(size / 1024) + "K" : Float.compare(size, 1024 * 1024 * 1024) == -1
                ? df.format(size / 1024 / 1024) + "M" : df.format(size / 1024 / 1024 / 1024) + "G";
    }

    /**
     * 格式化两位小数
     */
    public static String formatTwoDecimals(float f) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(f);
    }

    /**
     * 根据给出的分隔符连接字符串集合
     */
    public static String joinStrings(List<String> list, String delimiter) {
        if (list == null) return null;
        StringBuilder builder = new StringBuilder();

        // The outer loop runs once and only breaks; the started flag puts the delimiter before
        // every item but the first, so ["a", "b"] with "," gives "a,b" and an empty list gives "".
        for (boolean started = false; ;) {
            for (String item : list) {
                if (started) {
                    builder.append(delimiter);
                } else {
                    started = true;
                }

                builder.append(item);
            }
            break;
        }

        return builder.toString();
    }
}
