/*
 * Handles Xiaomi push callbacks by logging them. Notification arrivals and clicks are logged as
 * they come in. Command results are logged only for the register and set-alias commands, and each
 * is marked as success or failure by its result code.
 */
package com.zenlaro.client.xiaomi;

import android.content.Context;
import android.util.Log;

import com.zenlaro.client.common.util.ResourceHelper;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送接收回调
 */
public class MiPushReceiver extends PushMessageReceiver {
    private static final String TAG = "MiPushReceiver";

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        Log.d(TAG, "MiPush onNotificationMessageArrived:" + miPushMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.d(TAG, "MiPush onNotificationMessageClicked:" + miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        long resultCode = miPushCommandMessage.getResultCode();
        String reason = miPushCommandMessage.getReason();
        List<String> commandArguments = miPushCommandMessage.getCommandArguments();
        String arg1 = null, arg2 = null;
        // The size checks keep each get() in range; when there are fewer arguments, arg1 and arg2
        // stay null and the logs print null.
        if (ResourceHelper.getListSize(commandArguments) > 0) {
            arg1 = commandArguments.get(0);
        }
        if (ResourceHelper.getListSize(commandArguments) > 1) {
            arg2 = commandArguments.get(1);
        }
        // Commands other than register and set-alias match neither branch and are not logged.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            // A result code of 0 counts as success; any other value logs the reason instead. For
            // registration, the first argument is logged as the registration id.
            if (resultCode == 0) {
                Log.d(TAG, "MiPush register success, regId=" + arg1);
            } else {
                Log.d(TAG, "MiPush register failed:" + reason);
            }
        } else if (MiPushClient.COMMAND_SET_ALIAS.equals(command)) {
            // Uses the same success rule as register; here the first argument is logged as the
            // alias.
            if (resultCode == 0) {
                Log.d(TAG, "MiPush setAlis success, alias=" + arg1);
            } else {
                Log.d(TAG, "MiPush setAlis failed:" + reason);
            }
        }
    }
}
