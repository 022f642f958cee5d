/*
 * Event carrying one message's data. The list presenter passes that data to its view and then
 * reloads.
 */
package com.zenlaro.client.feature.massmessage;

import com.zenlaro.client.model.bean.massmessage.MassMessageData;

public class MassMessageUpdateEvent {

    public MassMessageData data;

    public MassMessageUpdateEvent(MassMessageData data) {
        this.data = data;
    }
}
