package com.zenlaro.client.feature.main.content.reply.checkin.model;

import com.zenlaro.client.model.bean.reply.checkin.CheckInData;

/**
 * One row of the check-in list: saved is the check-in as stored, copy the working copy that
 * CheckInReplyView edits, and editing whether the edit panel shows (a row added on this screen
 * opens with it).
 */
public class CheckInItem {
    public CheckInData saved;
    public CheckInData copy;
    public boolean editing;
}
