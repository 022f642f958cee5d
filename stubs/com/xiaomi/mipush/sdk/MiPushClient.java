// Stand-in for Xiaomi push's MiPushClient (com.xiaomi.mipush.sdk.MiPushClient): registers with no push service and sets no alias.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void setAlias(Context context, String alias, String category) {
    }
}
