/*
 * Static entry points that pass login, registration and verification-code requests to WyzsApi with
 * the caller's callback, and store a successful login result in AppPrefs. The request methods
 * catch JSONException from the API call, print it and return without rethrowing.
 */
package com.zenlaro.client.feature.login;

import com.zenlaro.client.common.analytics.MiPushHelper;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.login.LoginResult;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

public class LoginHelper {
    public static void fetchGeetestCode(ResultCallback callback) {
        WyzsApi.getVerifyCode(callback);
    }

    /**
     * The type argument comes from LoginPresenter as "register" or "password"; challenge, gt and
     * validate are passed through unchanged, and the activity's first request sends all three as
     * null.
     */
    public static void requestVerifyCode(String phone, String type, String challenge, String gt, String validate,
            ResultCallback resultCallback) {
        try {
            WyzsApi.registerWithChallenge(phone, type, challenge, gt, validate, resultCallback);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public static void registerOrResetPassword(String phone, String validCode, String cryptPassword, String type,
            ResultCallback resultCallback) {
        try {
            WyzsApi.register(phone, validCode, cryptPassword, type, resultCallback);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public static void loginWithPassword(String phone, String cryptPassword, ResultCallback callback) {
        try {
            WyzsApi.login(phone, cryptPassword, callback);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Stores the result first and then asks Navigator for the main screen, passing isRegister
     * through.
     */
    public static void saveLoginAndNavigate(LoginResult result, boolean isRegister) {
        saveLoginResult(result);
        Navigator.navigateToMain(isRegister, false);
    }

    /**
     * Both uid and the access token are read from result.user, so result and its user must be
     * non-null; uid also becomes the push alias.
     */
    public static void saveLoginResult(LoginResult result) {
        AppPrefs.setAccessToken(result.user.access_token);
        AppPrefs.setUid(result.user.uid);
        AppPrefs.setIpadFlag(result.user.ipadFlag);
        MiPushHelper.setUserAlias(result.user.uid);
    }
}
