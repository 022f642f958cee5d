/*
 * Drives the countdown on LoginRegisterActivity's get-verify-code button. Each tick stores the
 * remaining milliseconds in the activity's countdownMillis and shows the whole seconds left with
 * the button unclickable. On finish it resets countdownMillis to 0, restores the plain label and
 * makes the button clickable again.
 */
package com.zenlaro.client.feature.login.view;

import android.os.CountDownTimer;
import android.text.Html;

import com.zenlaro.client.R;

class VerifyCodeCountDownTimer extends CountDownTimer {
    final LoginRegisterActivity activity;

    VerifyCodeCountDownTimer(LoginRegisterActivity loginRegisterActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = loginRegisterActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.countdownMillis = millisUntilFinished;
        // Integer division truncates, so 59999 ms left shows 59.
        this.activity.mGetMessageVerifyCode.setText(Html.fromHtml(this.activity.getString(R.string.get_message_verify_code_count_down, new Object[]{Long.valueOf(this.activity.countdownMillis / 1000)})));
        // Clickable is set to false on every tick, not just once.
        this.activity.mGetMessageVerifyCode.setClickable(false);
    }

    @Override
    public void onFinish() {
        this.activity.countdownMillis = 0;
        this.activity.mGetMessageVerifyCode.setText(Html.fromHtml(this.activity.getString(R.string.get_message_verify_code)));
        this.activity.mGetMessageVerifyCode.setClickable(true);
    }
}
