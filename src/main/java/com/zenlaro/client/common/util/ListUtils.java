package com.zenlaro.client.common.util;

import java.util.List;

/**
 * List checks under the names some screens use; ResourceHelper holds the same checks.
 */
public class ListUtils {
    public static boolean isListEmpty(List<?> list) {
        return ResourceHelper.isListEmpty(list);
    }

    public static int getListSize(List<?> list) {
        return ResourceHelper.getListSize(list);
    }
}
