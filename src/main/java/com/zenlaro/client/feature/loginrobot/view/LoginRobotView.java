/*
 * View contract for the robot login screen, through which the presenter's callbacks push an int
 * state, customer QR data, an offline signal and login QR data.
 */
package com.zenlaro.client.feature.loginrobot.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;
import com.zenlaro.client.model.bean.robots.QrCodeData;

public interface LoginRobotView extends MvpView {
    void setState(int i);

    void showCustomerQr(CustomerQrCode customerQrCode);

    void showOffline();

    void showQrCodeData(QrCodeData qrCodeData);
}
