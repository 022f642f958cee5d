/*
 * Topic-settings result whose clone makes a deep copy. super.clone copies the inherited
 * StatusResult fields, then data is replaced with a new list of cloned GroupTopicSetting entries.
 * As a result, editing a setting in the copy never changes the original.
 */
package com.zenlaro.client.model.bean.grouptopic;

import com.zenlaro.client.model.bean.StatusResult;

import java.util.ArrayList;
import java.util.List;

public class GroupTopicSettings extends StatusResult implements Cloneable {

    public List<GroupTopicSetting> data;

    @Override
    public GroupTopicSettings clone() {
        GroupTopicSettings clone = null;
        try {
            clone = (GroupTopicSettings) super.clone();
            // A null data list stays null in the clone, because super.clone has already copied the
            // null reference.
            if (data != null) {
                // Without a fresh list, the clone and the original would share one list and the
                // same setting objects.
                clone.data = new ArrayList<>();
                for (GroupTopicSetting setting : data) {
                    clone.data.add(setting.clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            // On failure, null is returned after the stack trace is printed.
            e.printStackTrace();
        }
        return clone;
    }
}
