package com.zenlaro.client.feature.addrobot.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.QrCodeData;

/**
 * 添加机器人界面显示逻辑接口
 */
public interface AddRobotView extends MvpView {

    /**
     * 获取二维码数据后回调
     *
     * @param qrCode 二维码数据，获取失败时为 null
     */
    void showQrCode(QrCodeData qrCode);

    /**
     * 显示当前机器人状态
     *
     * @param status 当前机器人状态
     * @param rname  机器人昵称
     */
    void showStatus(int status, String rname);
}
