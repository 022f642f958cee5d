/*
 * Mosby view contract for the VIP opening screen: the presenter delivers user data or an error
 * message and tells the screen to hide its loading state.
 */
package com.zenlaro.client.feature.account.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.userdata.UserData;

public interface OpenVipView extends MvpView {
    void showUserData(UserData userData);
    void showError(String errorMessage);
    void hideLoading();
}
