package com.zenlaro.client.feature.main.content.reply.auto.model;

import com.zenlaro.client.model.bean.reply.auto.AutoData;

/**
 * One row of the auto-reply list: savedRule is the rule as stored, editRule the working copy that
 * AutoReplyView edits, and editing whether the row shows its edit panel.
 */
public class AutoReplyItem {
    public AutoData savedRule;
    public AutoData editRule;
    public boolean editing;
}
