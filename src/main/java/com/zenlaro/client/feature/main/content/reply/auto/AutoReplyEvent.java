package com.zenlaro.client.feature.main.content.reply.auto;

import com.zenlaro.client.feature.main.content.reply.auto.model.AutoReplyItem;

/**
 * Posted by AutoReplyView and AutoReplyAdapter, handled by AutoReplyFragment. action: 0 save,
 * 2 delete, 3 refresh, 4 sync to the grouping, 5 sync to other groups; type is the adapter type.
 */
public class AutoReplyEvent {
    public int action;
    public int type;
    public AutoReplyItem item;

    public AutoReplyEvent(int action, int type, AutoReplyItem item) {
        this.action = action;
        this.type = type;
        this.item = item;
    }
}
