// Stand-in for Umeng share's WXCallbackActivity (com.umeng.weixin.callback.WXCallbackActivity): WeChat's callback screen; with no WeChat to answer it closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
