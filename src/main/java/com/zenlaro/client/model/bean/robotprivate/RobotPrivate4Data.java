/*
 * Rule holding trigger fields and a list of Group objects. Its clone() fills a new list with each
 * Group's own clone() result instead of sharing the original list.
 */
package com.zenlaro.client.model.bean.robotprivate;

import com.zenlaro.client.model.bean.userdata.Group;

import java.util.ArrayList;
import java.util.List;

public class RobotPrivate4Data implements Cloneable {

    public String pid;
    public int status;
    public int triggerType;
    public String trigger;
    public List<Group> groups;

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RobotPrivate4Data clone() {
        RobotPrivate4Data data = null;
        try {
            data = (RobotPrivate4Data) super.clone();
            // A null groups list stays null after super.clone, and the new list keeps the original
            // order.
            if (this.groups != null) {
                data.groups = new ArrayList<>();
                for (Group g : this.groups) {
                    data.groups.add(g.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return data;
    }

}
