/*
 * Timed notice rule with a weekly Trigger and a reply list. Its clone() copies both, so the result
 * can be edited apart from the original.
 */
package com.zenlaro.client.model.bean.reply.timednotice;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class TimedNoticeData implements Cloneable {

    public String nid;
    public String ruleName;
    public int status;
    public int ntc_type;
    public Trigger trigger;
    public List<Resp> resp;
    public String respType;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public TimedNoticeData clone() {
        TimedNoticeData noticeData = null;
        try {
            noticeData = (TimedNoticeData) super.clone();
            // Trigger and resp are replaced after super.clone, which would otherwise leave them
            // shared between the two objects. Null values are kept as null.
            if (trigger != null) {
                noticeData.trigger = trigger.clone();
            }
            if (this.resp != null) {
                noticeData.resp = new ArrayList<>();
                for (Resp r : this.resp) {
                    noticeData.resp.add(r.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return noticeData;
    }

}
