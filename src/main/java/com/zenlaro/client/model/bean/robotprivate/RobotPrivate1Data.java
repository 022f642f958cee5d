/*
 * Holds a pid, status, respType and reply list. Its clone() deep-copies the list by cloning each
 * Resp, so edits to the copy leave the original intact.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.reply.Resp;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate1Data implements Cloneable {

    public String pid;
    public int status;
    public String respType;
    public List<Resp> resp;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RobotPrivate1Data clone() {
        RobotPrivate1Data data = null;
        try {
            data = (RobotPrivate1Data) super.clone();
            // A null list stays null, and an empty list becomes a new empty ArrayList.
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
