package com.zenlaro.client.feature.main.content.reply.checkin.model;

import com.zenlaro.client.model.bean.reply.checkin.CheckInData;

/**
 * One row of the check-in list: saved is the check-in as stored, copy the working copy that
 * CheckInReplyView edits, editing whether the edit panel shows, and isNew whether it was added on
 * this screen.
 */
public class CheckInItem {
    public CheckInData saved;
    public CheckInData copy;
    public boolean editing;
    public boolean isNew;
}
