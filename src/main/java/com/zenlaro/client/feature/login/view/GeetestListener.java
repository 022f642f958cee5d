/*
 * Receives the callbacks of a GtDialog captcha on behalf of LoginRegisterActivity. On success the
 * result string is parsed as JSON, and its three geetest fields are passed to the LoginPresenter
 * to request a verify code, together with the phone number from mPhoneInput and whether mode
 * equals 1. The ready and error callbacks dismiss the activity's loading indicator, while close
 * and a failed result are only logged.
 */
package com.zenlaro.client.feature.login.view;

import android.util.Log;

import com.zenlaro.client.common.geetest.GtDialog;
import com.zenlaro.client.feature.login.presenter.LoginPresenter;

import org.json.JSONException;
import org.json.JSONObject;

class GeetestListener implements GtDialog.GtListener {
    final LoginRegisterActivity activity;

    GeetestListener(LoginRegisterActivity loginRegisterActivity) {
        this.activity = loginRegisterActivity;
    }

    @Override
    public void gtResult(boolean z, String str) {
        if (z) {
            Log.i("LoginRegisterActivity", "client captcha succeed:" + str);
            try {
                // If str is not a JSON object or lacks any of the three keys, a JSONException is
                // thrown and only printed, so no verify code is requested.
                JSONObject jSONObject = new JSONObject(str);
                ((LoginPresenter) this.activity.getPresenter()).requestVerifyCode(this.activity.mPhoneInput.getText().toString(), this.activity.mode == 1, jSONObject.getString("geetest_challenge"), jSONObject.getString("geetest_validate"), jSONObject.getString("geetest_seccode"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        Log.i("LoginRegisterActivity", "client captcha failed:" + str);
    }

    @Override
    public void gtCallClose() {
        Log.i("LoginRegisterActivity", "geetest call close");
    }

    @Override
    public void gtCallReady(Boolean bool) {
        // Loading is dismissed whether or not the captcha loaded; bool only picks the log line.
        this.activity.dismissLoading();
        if (bool.booleanValue()) {
            Log.i("LoginRegisterActivity", "geetest finish load");
        } else {
            Log.i("LoginRegisterActivity", "geetest load failed");
        }
    }

    @Override
    public void gtError() {
        Log.i("LoginRegisterActivity", "geetest error");
        this.activity.dismissLoading();
    }
}
