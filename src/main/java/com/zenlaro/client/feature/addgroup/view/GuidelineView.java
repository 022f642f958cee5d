package com.zenlaro.client.feature.addgroup.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.robots.CustomerQrCode;

/**
 * 添加群的显示逻辑接口
 */
public interface GuidelineView extends MvpView {

    /**
     * 显示二维码
     *
     * @param qrCode 二维码数据
     */
    void showQrCode(CustomerQrCode qrCode);
}
