// Stand-in for Xiaomi push's MiPushMessage (com.xiaomi.mipush.sdk.MiPushMessage): one push message; the stand-in push delivers none.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
