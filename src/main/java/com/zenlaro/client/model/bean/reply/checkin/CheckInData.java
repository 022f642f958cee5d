/*
 * Check-in rule holding trigger strings, date and time bounds as longs, and a reply list. Its
 * clone() gives the copy its own independent copy of that list.
 */
package com.zenlaro.client.model.bean.reply.checkin;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class CheckInData implements Cloneable {

    public String cid;
    public int replyResult;
    public int ntcFreq;
    public String triggerResp;
    public String trigger;
    public String respType;
    public long startDate;
    public long endDate;
    public long startTime;
    public long endTime;
    public List<Resp> resp;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public CheckInData clone() {
        CheckInData checkInData = null;
        try {
            checkInData = (CheckInData) super.clone();
            // A null resp is left null from super.clone. Otherwise a new ArrayList is filled with
            // each Resp's clone, in the original order.
            if (this.resp != null) {
                checkInData.resp = new ArrayList<>();
                for (Resp r : this.resp) {
                    checkInData.resp.add(r.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return checkInData;
    }

}
