// Stand-in for the WeChat SDK's BaseResp (com.tencent.mm.sdk.modelbase.BaseResp): a response from WeChat, with its type and error code.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
