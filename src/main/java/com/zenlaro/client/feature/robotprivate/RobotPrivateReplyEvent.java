package com.zenlaro.client.feature.robotprivate;

import com.zenlaro.client.feature.robotprivate.bean.RobotPrivate4ReplyItem;

/**
 * Posted by a keyword-to-group rule row. type 0 saves the rule, 1 deletes it, 2 redraws the list.
 */
public class RobotPrivateReplyEvent {

    public int type;
    public RobotPrivate4ReplyItem item;

    public RobotPrivateReplyEvent(int type, RobotPrivate4ReplyItem item) {
        this.type = type;
        this.item = item;
    }
}
