package com.zenlaro.client.feature.addrobot.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.common.analytics.MeiqiaHelper;
import com.zenlaro.client.feature.addrobot.view.AddRobotView;
import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

/**
 * 添加机器人操作逻辑
 */
public class AddRobotPresenter extends MvpBasePresenter<AddRobotView> {

    /**
     * 从服务器获取二维码图片
     *
     * @param robotId 机器人id
     */
    public void fetchQrCode(String robotId) {
        // One callback serves both requests, so both replies are cast to QrCodeData.
        QrCodeCallback callback = new QrCodeCallback(this);
        try {
            // With no robot id a new robot is created; otherwise the robot with that id is
            // started.
            if (TextUtils.isEmpty(robotId)) {
                WyzsApi.createRobot(callback);
            } else {
                WyzsApi.startRobot(robotId, callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查机器人状态
     *
     * @param robotId 机器人id
     */
    public void checkStatus(String robotId) {
        // robotId is passed as it is. StatusCallback matches it against each returned item.
        WyzsApi.getRobotStatusById(robotId, new StatusCallback(this, robotId));
    }

    /**
     * 打开在线客服
     *
     * @param context context
     */
    public void contactService(Context context) {
        MeiqiaHelper.openCustomerService(context, "create_robot");
    }
}
