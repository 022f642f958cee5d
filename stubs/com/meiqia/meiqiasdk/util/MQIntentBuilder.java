// Stand-in for Meiqia's MQIntentBuilder (com.meiqia.meiqiasdk.util.MQIntentBuilder): builds the intent of the stand-in chat screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra("customizedId", customizedId);
        return this;
    }

    public MQIntentBuilder setClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra("clientInfo", clientInfo);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
