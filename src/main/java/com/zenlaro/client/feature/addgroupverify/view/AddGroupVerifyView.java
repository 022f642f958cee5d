package com.zenlaro.client.feature.addgroupverify.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * 群验证界面显示逻辑接口
 */
public interface AddGroupVerifyView extends MvpView {
    /**
     * 显示验证结果
     *
     * @param success 为 true 时在输入框处显示提示信息，否则以 toast 显示
     * @param status  状态码
     * @param msg     提示信息
     */
    void showVerifyResult(boolean success, int status, String msg);

    /**
     * 验证成功
     */
    void onVerifySuccess();
}
