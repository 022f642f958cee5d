package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.userdata.UserData;

/**
 * Posted on the default EventBus each time user data has loaded.
 */
public class UserDataEvent {
    public final UserData userData;

    public UserDataEvent(UserData userData) {
        this.userData = userData;
    }
}
