/*
 * Turns the login screen's actions into LoginHelper requests, each paired with a callback that
 * reports back to the attached LoginRegisterView. Passwords are encrypted with CustomIdUtils
 * before leaving the presenter, and the login and register callbacks hand that encrypted form back
 * for storage. A true isRegister sends the server type "register"; false sends "password", the
 * type used for resetting.
 */
package com.zenlaro.client.feature.login.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.common.util.CustomIdUtils;
import com.zenlaro.client.feature.login.LoginHelper;
import com.zenlaro.client.feature.login.view.LoginRegisterView;

public class LoginPresenter extends MvpBasePresenter<LoginRegisterView> {
    public void requestVerifyCode(String phone, boolean isRegister, String challenge, String gt, String validate) {
        LoginHelper.requestVerifyCode(phone, isRegister ? "register" : "password", challenge, gt, validate, new SendCodeCallback(this));
    }

    public void requestGeetestCode() {
        LoginHelper.fetchGeetestCode(new GeetestCallback(this));
    }

    public void login(String phone, String password) {
        String cryptPassword = CustomIdUtils.encryptPassword(password);
        LoginHelper.loginWithPassword(phone, cryptPassword, new LoginCallback(this, phone, cryptPassword));
    }

    public void submitRegistration(String phone, String verifyCode, String password, boolean isRegister) {
        String type = isRegister ? "register" : "password";
        String cryptPassword = CustomIdUtils.encryptPassword(password);
        LoginHelper.registerOrResetPassword(phone, verifyCode, cryptPassword, type, new RegisterCallback(this, phone, cryptPassword));
    }

    /**
     * Opens customer service through MeiqiaHelper, tagged "register_page".
     */
    public void trackRegisterPage(Context context) {
        MeiqiaHelper.openCustomerService(context, "register_page");
    }
}
