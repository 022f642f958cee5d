package com.zenlaro.client.feature.main.content.reply.edit;

/**
 * Posted when the keyword or group editor closes; the view that opened it stops waiting for its
 * results.
 */
public class ReplyEditFinishEvent {
}
