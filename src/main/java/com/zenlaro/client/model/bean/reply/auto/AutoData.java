/*
 * Auto-reply rule whose clone() produces a copy that can be edited without touching the original's
 * reply list or its Random settings.
 */
package com.zenlaro.client.model.bean.reply.auto;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class AutoData implements Cloneable {

    public String aid;
    public int auto_type;
    public int status;
    public String ruleName;
    public int triggerType;
    public String trigger;
    public List<Resp> resp;
    public int interval;
    public Random random;
    public String respType;
    public boolean need_reset;
    public  int atUser;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public AutoData clone() {
        AutoData autoData = null;
        try {
            // super.clone copies every field by reference. The steps below then replace resp and
            // random with fresh copies, while a null field stays null.
            autoData = (AutoData) super.clone();
            if (this.resp != null) {
                autoData.resp = new ArrayList<>();
                for (Resp r : this.resp) {
                    autoData.resp.add(r.clone());
                }
            }
            if (random != null) {
                autoData.random = random.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return autoData;
    }

}
