// Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi.IWXAPI): the app's handle on WeChat.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    /**
     * Registers the app id with WeChat; true when WeChat took it.
     */
    boolean registerApp(String appId);

    /**
     * Hands the handler what WeChat sent in the intent; true when the intent came from WeChat.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    /**
     * Sends the request to WeChat; true when WeChat took it.
     */
    boolean sendReq(BaseReq req);
}
