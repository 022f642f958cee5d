package com.zenlaro.client.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信授权回调界面
 */
public class WXEntryActivity extends WXCallbackActivity {
}
