package com.zenlaro.client.feature.main.content.kickout;

/** 
 * {@link KickOutFragment#onEvent(KickOutChangedEvent)}将会处理此事件.
 */
public class KickOutChangedEvent {
}
