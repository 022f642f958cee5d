package com.zenlaro.client.feature.main.content.reply.edit;

/**
 * Posted when an editor screen closes; each reply view that opened an editor stops waiting for
 * its results.
 */
public class ReplyEditEvent {
}
