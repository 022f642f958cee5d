/*
 * Holds the saved settings, the copy being edited, and the edit-mode flag.
 */
package com.zenlaro.client.feature.main.content.smartchat.state;

import com.zenlaro.client.model.bean.settings.SmartChat;

public class SmartChatState {

    public SmartChat original;

    public SmartChat edited;

    public boolean editing;

}
