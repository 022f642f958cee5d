/*
 * Handles the user-data response: it replaces AccountManager.userData, sorts the groups and
 * permission accounts again, and posts a UserDataEvent on the default EventBus.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.userdata.UserData;
import com.zenlaro.client.model.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

final class UserDataCallback implements ResultCallback {

    @Override
    public void onResult(Object result) {
        //更新数据
        AccountManager.userData = (UserData) result;

        // Sorting runs before the event is posted, so subscribers already see the refreshed lists.
        AccountManager.distributeGroups(AccountManager.userData.group);
        AccountManager.classifyAccounts(AccountManager.userData.permAccount);
        EventBus.getDefault().post(new UserDataEvent(AccountManager.userData));
    }

    @Override
    public void onStatus(boolean isSuccess, int errorCode, String errorMsg) {
        // Error code 4001 starts a new request; any other status posts the last stored data again,
        // if any exists.
        if (errorCode == 4001) {
            AccountManager.loadUserData();
        } else if (AccountManager.userData != null) {
            EventBus.getDefault().post(new UserDataEvent(AccountManager.userData));
        }
    }
}
