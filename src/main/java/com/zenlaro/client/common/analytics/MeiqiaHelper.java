/*
 * Wraps the Meiqia customer-service SDK. initMeiqia sets it up with the application context, an
 * app id from resources and an init callback. openCustomerService starts the chat screen, tagged
 * with the current user's details and an entry-point string.
 */
package com.zenlaro.client.common.analytics;

import android.content.Context;

import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.zenlaro.client.R;
import com.zenlaro.client.WechatHelperApplication;
import com.zenlaro.client.common.util.AppPrefs;
import com.zenlaro.client.common.util.CustomIdUtils;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.feature.main.AccountManager;
import com.zenlaro.client.model.bean.userdata.User;
import com.zenlaro.client.model.bean.userdata.UserData;

import java.util.HashMap;

public class MeiqiaHelper {
    public static final String TAG = "MQHelper";

    public static void initMeiqia() {
        Context context = WechatHelperApplication.getInstance();
        MQConfig.init(context, ResourceHelper.getString(R.string.mq_app_id), new MeiqiaInitCallback());
    }

    /**
     * Without user data or a user, only the "from" entry is sent and the customized id stays
     * empty; a logged-in user also sends the nickname and the avatar URL under both "avatar" and
     * "headImgUrl".
     */
    public static void openCustomerService(Context context, String from) {
        HashMap<String, String> clientInfo = new HashMap<>();
        UserData userData = AccountManager.getUserData();
        String customizedId = "";
        if (userData != null && userData.user != null) {
            User user = userData.user;
            clientInfo.put("name", user.nickname);
            clientInfo.put("avatar", user.headImgUrl);
            clientInfo.put("headImgUrl", user.headImgUrl);
            // The customized id is built from the uid stored at login, which no other user shares.
            customizedId = CustomIdUtils.buildCustomId(AppPrefs.getUid());
        }

        // "from" is added in both cases; UrlSpan passes its url string as this value.
        clientInfo.put("from", from);
        context.startActivity(new MQIntentBuilder(context)
                .setCustomizedId(customizedId)
                .setClientInfo(clientInfo)
                .build());
    }
}
