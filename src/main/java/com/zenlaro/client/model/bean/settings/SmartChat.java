/*
 * Smart chat switch state, made of an int status and a start and end time held as long values,
 * which can be duplicated through clone().
 */
package com.zenlaro.client.model.bean.settings;

import com.zenlaro.client.model.bean.StatusResult;

/**
 * 智能聊天开关
 */
public class SmartChat extends StatusResult implements Cloneable {
    public int status;
    public long startTime;
    public long endTime;

    @Override
    public SmartChat clone() {
        SmartChat o = null;
        try {
            // Every field declared here is a primitive, so the copy shares no mutable state with
            // the original through them.
            o = (SmartChat) super.clone();
        } catch (CloneNotSupportedException e) {
            // When cloning fails, the stack trace is printed and null is returned, so callers must
            // check the result.
            e.printStackTrace();
        }
        return o;
    }
}
