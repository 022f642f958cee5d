/*
 * Event with no payload. Subscribed presenters reload their views when it is posted.
 */
package com.zenlaro.client.feature.massmessage;

public class MassMessageRefreshEvent {

    public MassMessageRefreshEvent() {
    }
}
