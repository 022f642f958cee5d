package com.zenlaro.client.feature.main.content.reply.timednotice.model;

import com.zenlaro.client.model.bean.reply.timednotice.TimedNoticeData;

/**
 * One row of the timed notice list: original is the notice as stored, edited the working copy,
 * and editing whether the edit panel shows (a row added on this screen opens with it).
 */
public class TimedNoticeItem {
    public TimedNoticeData original;
    public TimedNoticeData edited;
    public boolean editing;
}
