/*
 * Load-content-error view contract for smart chat, with a callback for a successful save.
 */
package com.zenlaro.client.feature.main.content.smartchat.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.settings.SmartChat;

public interface SmartChatView extends MvpLceView<SmartChat> {

    void onSaveSucceeded();

}
