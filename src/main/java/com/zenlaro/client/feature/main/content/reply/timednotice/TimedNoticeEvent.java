package com.zenlaro.client.feature.main.content.reply.timednotice;

import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;

/**
 * Handled by TimedNoticeReplyPresenter: type 0 save, 1 delete, 2 refresh, 3 and 4 sync to the
 * grouping or to other groups.
 */
public class TimedNoticeEvent {
    public int type;
    public TimedNoticeItem item;

    public TimedNoticeEvent(int type, TimedNoticeItem item) {
        this.type = type;
        this.item = item;
    }
}
