package com.zenlaro.client.feature.main.content.reply.edit.keywordedit;

/**
 * Posted by KeywordEditActivity with the edited trigger: the keywords, one per line.
 */
public class KeywordEditEvent {
    public String trigger;

    public KeywordEditEvent(String trigger) {
        this.trigger = trigger;
    }
}
