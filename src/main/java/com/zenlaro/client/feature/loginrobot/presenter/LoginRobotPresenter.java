/*
 * Presenter for LoginRobotActivity. It starts the robot login through WyzsApi.startRobot, polls
 * robot status with getRobotStatusById, fetches the customer-service QR code, and opens customer
 * service through MeiqiaHelper. Each API call gets a new callback object that holds this
 * presenter, and every callback touches the view only while it is attached.
 */
package com.zenlaro.client.feature.loginrobot.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.loginrobot.view.LoginRobotView;
import com.zenlaro.client.model.api.CustomerQrApi;
import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

public class LoginRobotPresenter extends MvpBasePresenter<LoginRobotView> {
    public void login(String str) {
        // startRobot is declared to throw JSONException; the exception is only printed, so in that
        // case the view gets no state update.
        try {
            WyzsApi.startRobot(str, new LoginRobotQrCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadCustomerQr() {
        CustomerQrApi.fetchCustomerQrCode(new CustomerQrCallback(this));
    }

    public void checkLoginStatus(String str) {
        // rid goes into the callback so it can pick this robot's entry out of the returned status
        // list.
        WyzsApi.getRobotStatusById(str, new RobotStatusCallback(this, str));
    }

    public void contactCustomerService(Context context) {
        MeiqiaHelper.openCustomerService(context, "login_robot");
    }
}
