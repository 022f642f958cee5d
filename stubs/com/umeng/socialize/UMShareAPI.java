// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize.UMShareAPI): one instance per process, connected to no platform.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
