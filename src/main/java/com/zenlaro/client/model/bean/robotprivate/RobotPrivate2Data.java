/*
 * Auto-reply style rule with trigger fields and a reply list. Its clone() builds a new list of
 * cloned Resp items, so the copy owns its replies.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate2Data implements Cloneable {

    public String aid;
    public int auto_type;
    public int status;
    public String ruleName;
    public int triggerType;
    public String trigger;
    public List<Resp> resp;
    public String respType;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RobotPrivate2Data clone() {
        RobotPrivate2Data data = null;
        try {
            // Without the list rebuild below, both objects would point at the same resp list, so
            // adding or removing a reply on one would change the other.
            data = (RobotPrivate2Data) super.clone();
            if (this.resp != null) {
                data.resp = new ArrayList<>();
                for (Resp r : this.resp) {
                    data.resp.add(r.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return data;
    }

}
