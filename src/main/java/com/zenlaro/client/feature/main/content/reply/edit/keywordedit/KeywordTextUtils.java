package com.zenlaro.client.feature.main.content.reply.edit.keywordedit;

import android.text.TextUtils;

/**
 * A trigger holds its keywords one per line.
 */
public class KeywordTextUtils {
    private KeywordTextUtils() {
    }

    /**
     * Joins the keywords one per line, leaving out blank ones: ["a", "", "b"] gives "a\nb".
     */
    public static String join(String[] keywords) {
        StringBuilder builder = new StringBuilder();
        for (String keyword : keywords) {
            if (keyword == null || TextUtils.isEmpty(keyword.trim())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(keyword.trim());
        }
        return builder.toString();
    }
}
