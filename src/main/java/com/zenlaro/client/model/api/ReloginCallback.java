/*
 * Handles the outcome of the automatic re-login that BaseApi.Callback starts on error code 4001.
 * On success it saves the new login and tells the original caller onStatus(true, 4001, ""),
 * without retrying that caller's request. Any status report instead shows a re-login toast, clears
 * the access token and calls Navigator.navigateTo(0).
 */
package com.zenlaro.client.model.api;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.ResultCallback;

class ReloginCallback implements ResultCallback {
    final BaseApi.Callback baseCallback;

    ReloginCallback(BaseApi.Callback baseCallback) {
        this.baseCallback = baseCallback;
    }

    @Override
    public void onResult(Object response) {
        // Assumes the login call delivers a LoginResult; any other type throws ClassCastException.
        LoginHelper.saveLoginResult((LoginResult) response);
        if (baseCallback.callback != null) {
            baseCallback.callback.onStatus(true, 4001, "");
        }
    }

    @Override
    public void onStatus(boolean success, int statusCode, String desc) {
        // Re-login failed: clear the token
        UiUtils.showToastRes(R.string.re_login);
        AppPrefs.setAccessToken("");
        Navigator.navigateTo(0);
    }
}
