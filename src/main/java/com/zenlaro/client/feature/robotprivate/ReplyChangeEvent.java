package com.zenlaro.client.feature.robotprivate;

import com.zenlaro.client.feature.robotprivate.bean.ReplyEditState;

/**
 * Posted by a private auto-reply row. type 0 saves the rule, 1 deletes it, 2 redraws the list.
 */
public class ReplyChangeEvent {

    public int type;
    public ReplyEditState reply;

    public ReplyChangeEvent(int type, ReplyEditState reply) {
        this.type = type;
        this.reply = reply;
    }
}
