package com.zenlaro.client.feature.main.content.reply.edit.respedit;

import com.zenlaro.client.model.bean.reply.Resp;

/**
 * Posted by RespEditActivity with the edited reply content. index is the "respIndex" the editor
 * was opened with: -1 adds resp, any other value replaces that entry.
 */
public class RespEditEvent {
    public int index;
    public Resp resp;

    public RespEditEvent(int index, Resp resp) {
        this.index = index;
        this.resp = resp;
    }
}
